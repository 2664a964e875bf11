/*
 * Shows primary pill and circle buttons in normal and disabled states on a style guide screen.
 * onCreate inflates the layout, disables the disabled variants and hides the first child of each
 * circle shown without a label. getScreenName returns null and setupScreen does nothing.
 */
package com.sydenex.android.ccnamobileapp.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity3;

public class StyleGuideButtonActivity extends BaseActivity3 {

    Button disabledPillButton;
    ConstraintLayout disabledCircleWithLabel;
    ConstraintLayout normalCircleWithoutLabel;
    ConstraintLayout disabledCircleWithoutLabel;

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.style_guide_button);
    }

    @Override
    protected void setupScreen() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_style_guide_button);

        Button normalPillButton = findViewById(R.id.normalPrimaryPill);
        disabledPillButton = findViewById(R.id.disabledPrimaryPill);
        disabledPillButton.setEnabled(false);

        ConstraintLayout normalCircleWithLabel = findViewById(R.id.normalPrimaryCircleWithLabel);

        disabledCircleWithLabel = findViewById(R.id.disabledPrimaryCircleWithLabel);
        disabledCircleWithLabel.setEnabled(false);
        // setEnabled on a ViewGroup does not reach its children, so the first two children are
        // disabled one by one. The layout must give each circle at least two children, or
        // getChildAt returns null.
        disabledCircleWithLabel.getChildAt(0).setEnabled(false);
        disabledCircleWithLabel.getChildAt(1).setEnabled(false);

        normalCircleWithoutLabel = findViewById(R.id.normalPrimaryCircleWithoutLabel);
        // INVISIBLE keeps the child's space in the layout, unlike GONE.
        normalCircleWithoutLabel.getChildAt(0).setVisibility(View.INVISIBLE);

        disabledCircleWithoutLabel = findViewById(R.id.disabledPrimaryCircleWithoutLabel);
        disabledCircleWithoutLabel.getChildAt(0).setVisibility(View.INVISIBLE);
        disabledCircleWithoutLabel.setEnabled(false);
        disabledCircleWithoutLabel.getChildAt(0).setEnabled(false);
        disabledCircleWithoutLabel.getChildAt(1).setEnabled(false);
    }
}
