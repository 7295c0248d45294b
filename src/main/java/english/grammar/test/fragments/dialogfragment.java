/*
 * Shows a quiz result dialog. It reads the question total, the score and the attempted count from
 * its arguments and fills four counters. It then draws a two-slice pie chart of the correct and
 * incorrect shares of the total.
 */
package english.grammar.test.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import english.grammar.test.MaterialRippleLayout;
import english.grammar.test.R;
import english.grammar.test.piechart.adapter.PieChartAdapter;
import english.grammar.test.piechart.extra.FrictionDynamics;
import english.grammar.test.piechart.views.PieChartView;

import java.util.ArrayList;
import java.util.List;

public class dialogfragment extends DialogFragment {
	public interface InputNameDialogListener {
		void onFinishInputDialog(String inputText);
	}

	TextView quesatt, displayscore, quescorrect, queswrong;
	MaterialRippleLayout reviewButton;
	Boolean review;
	/**
	 * Filled from the arguments bundle in onCreateView; when no bundle is passed, all three stay
	 * 0.
	 */
	int score, qtotal,attempIndex;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstanceState) {

		Bundle bundle = this.getArguments();
		if (bundle != null) {
			// The keys are total, score and attempIndex, each defaulting to 0 when absent.
			qtotal = bundle.getInt("total", 0);
			score = bundle.getInt("score", 0);
			attempIndex=bundle.getInt("attempIndex",0);
		}
		View view = inflater.inflate(R.layout.dialogfragment, container);
		// FEATURE_NO_TITLE hides the dialog title and must be requested before the content is shown.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		quesatt = view.findViewById(R.id.ques_attempted);
		quescorrect = view.findViewById(R.id.ques_correct);
		queswrong = view.findViewById(R.id.ques_wrong);
		displayscore = view.findViewById(R.id.ques_score);
		quesatt.setText(String.valueOf(attempIndex));
		quescorrect.setText(String.valueOf(score));
		// The wrong count is attempted minus score, e.g. 8 attempted with 5 correct shows 3, while
		// the chart below measures against the total instead.
		queswrong.setText(String.valueOf(attempIndex-score));
		displayscore.setText(String.valueOf(score));

		List<Float> ratio = new ArrayList<Float>();
		// This count includes unattempted questions: with a total of 10 and a score of 5 it is 5
		// whatever the attempted count.
		int incorrect = qtotal - score;

		// With qtotal 0, both ratios become NaN.
		float correctval = (float) score / qtotal;
		float incorrectval = (float) incorrect / qtotal;

		// The correct share is added first and the incorrect share second; e.g. a score of 3 out
		// of 10 gives 0.3 then 0.7.
		ratio.add(correctval);
		ratio.add(incorrectval);	

		PieChartAdapter chartAdapter = new PieChartAdapter(getActivity(), ratio);

		PieChartView mChart = view.findViewById(R.id.chart);
		// A factor of 0.95 multiplies the velocity on each update, so a spin keeps about 60% of
		// its speed after ten updates.
		mChart.setDynamics(new FrictionDynamics(0.95f));
		mChart.setSnapToAnchor(PieChartView.PieChartAnchor.BOTTOM);
		mChart.setAdapter(chartAdapter);
		mChart.onResume();
		return view;
	}
}
