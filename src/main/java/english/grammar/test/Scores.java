/*
 * A plain holder for one row of the score table; its public fields are filled through the
 * four-argument constructor or set directly, and only score has a getter.
 */
package english.grammar.test;

/**
 * One row of the score table: id, cat, level, score.
 */
public class Scores {

    public int _id;
    public int cat;
    public int level;
    public int score;

    public Scores() {

    }

    public Scores(int id, int cat, int level, int score) {
        this._id = id;
        this.cat = cat;
        this.level = level;
        this.score = score;
    }

    public int getScore() {
        return this.score;
    }
}
