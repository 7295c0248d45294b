/*
 * Holds one multiple-choice question as a plain mutable record: an id, the question text, four
 * option strings and integer fields for category, two answer values, level and a credited value.
 * All fields are public and, except lev, also reachable through getter/setter pairs. Instances are
 * filled either all at once through the ten-argument constructor, or field by field after the
 * empty constructor.
 */
package english.grammar.test;

public class Question {

    public int _id;
    /**
     * Text fields start as empty strings, so a question built with the empty constructor returns
     * "" rather than null from its getters until set.
     */
    public String que = "";
    public String option_a = "";
    public String option_b = "";
    public String option_c = "";
    public String option_d = "";
    public int cat;
    public int ans;
    public int right_ans;
    /**
     * lev is neither a constructor parameter nor exposed by a getter or setter, so it stays 0
     * unless code writes the public field directly.
     */
    public int lev;
    public int credited;
    // Empty constructor

    public Question() {

    }

    // constructor
    public Question(int id, String que, String option_a, String option_b,
                    String option_c, String option_d, int cat, int ans, int right_ans, int credited) {
        // Arguments are copied in declaration order, skipping lev; the id parameter lands in _id,
        // which getID and setID read and write.
        this._id = id;
        this.que = que;
        this.option_a = option_a;
        this.option_b = option_b;
        this.option_c = option_c;
        this.option_d = option_d;
        this.cat = cat;
        this.ans = ans;
        this.right_ans = right_ans;
        this.credited = credited;
    }

    public int getID() {
        return this._id;
    }

    public void setID(int id) {
        this._id = id;
    }

    public String getQue() {
        return this.que;
    }

    public void setQue(String que) {
        this.que = que;
    }

    public String getOption_A() {
        return this.option_a;
    }

    public void setOption_A(String option_a) {
        this.option_a = option_a;
    }

    public String getOption_B() {
        return this.option_b;
    }

    public void setOption_B(String option_b) {
        this.option_b = option_b;
    }

    public String getOption_C() {
        return this.option_c;
    }

    public void setOption_C(String option_c) {
        this.option_c = option_c;
    }

    public String getOption_D() {
        return this.option_d;
    }

    public void setOption_D(String option_d) {
        this.option_d = option_d;
    }

    public int getCat() {
        return this.cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public int getAns() {
        return this.ans;
    }

    public void setAns(int ans) {
        this.ans = ans;
    }

    public int getrightAns() {
        return this.right_ans;
    }

    public void setrightAns(int right_ans) {
        this.right_ans = right_ans;
    }

    public int getCredited() {
        return this.credited;
    }
    public void setCredited(int credited) {
        this.credited = credited;
    }

}
