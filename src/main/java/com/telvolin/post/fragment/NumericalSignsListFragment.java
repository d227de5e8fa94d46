/*
 * Shows a single string in a text view. newInstance stores the given text in the fragment's
 * arguments, onCreate reads it back into textString, and initPage puts it on textView.
 */
package com.telvolin.post.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.util.MLog;

public class NumericalSignsListFragment extends BaseFragment {

    private static final String This_Fragment_RUN = "NumericalSignsListFragment";
    @BindView(R.id.text_example_fragment1)
    TextView textView;
    /**
     * One static key is shared by newInstance and onCreate, so the text is written and read under
     * the same key.
     */
    private static String mParam;
    private String textString;

    public NumericalSignsListFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When there are no arguments, textString stays null and initPage sets that on the
            // view.
            textString = getArguments().getString(mParam);
        }
    }

    public static NumericalSignsListFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString(mParam, param);
        NumericalSignsListFragment fragment = new NumericalSignsListFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_numerical_signs_list, container,
                false);

        return view;
    }

    @Override
    protected void initPage() {
        try {
            // A failure while setting the text is only logged, leaving the view as it was
            // inflated.
            textView.setText(textString);
        }catch (Exception e){
            MLog.i("NumericalSignsListFragment--initHandle--error:" + e.toString());
        }
    }
}
