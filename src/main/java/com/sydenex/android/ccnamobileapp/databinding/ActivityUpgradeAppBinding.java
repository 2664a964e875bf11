/*
 * Shows one upgrade prompt from seven variables: four texts and three drawable resource ids. Each
 * setter stores its value and calls variableChanged. applyVariables then redraws the image, texts
 * and buttons from all stored values together, so the setters can be called in any order. The
 * constructor hides four views of the layout that this binding never uses.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/**
 * Binding of activity_upgrade_app (the forced, optional and unsupported-OS screens): the image is
 * the variable given (image, else the OS icon, else the icon), the texts are the variables' (a
 * missing subtitle or description is hidden), and the button is the prompt's "update now" when an
 * image is given, else the action button with the given text.
 */
public class ActivityUpgradeAppBinding extends PlainViewDataBinding {
    public final ImageView upgradeImage;
    public final TextView upgradeTitle;
    public final TextView upgradeSubtitle;
    public final TextView upgradeDescription;
    public final LinearLayout keyPoints;
    public final Button actionButton;
    public final Button updateNowButton;

    private String title;
    private String subtitle;
    private String description;
    private String buttonText;
    /**
     * Resource ids, where 0 means not set. Since 0 is also the field default, an unset variable is
     * treated as absent.
     */
    private int icon;
    private int image;
    private int osIcon;

    public ActivityUpgradeAppBinding(DataBindingComponent component, View root) {
        super(component, root);
        upgradeImage = root.findViewById(R.id.upgrade_image);
        upgradeTitle = root.findViewById(R.id.upgrade_title);
        upgradeSubtitle = root.findViewById(R.id.upgrade_subtitle);
        upgradeDescription = root.findViewById(R.id.upgrade_description);
        keyPoints = root.findViewById(R.id.key_points);
        actionButton = root.findViewById(R.id.action_button);
        updateNowButton = root.findViewById(R.id.update_now_button);
        // Hidden once at construction; applyVariables never touches them, so they stay gone.
        for (int oldestJavaView : new int[] {R.id.img_forced_app_upgrade, R.id.update_title, R.id.update_description, R.id.update_now}) {
            root.findViewById(oldestJavaView).setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        variableChanged();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        variableChanged();
    }

    public void setDescription(String description) {
        this.description = description;
        variableChanged();
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        variableChanged();
    }

    public void setIcon(int icon) {
        this.icon = icon;
        variableChanged();
    }

    public void setImage(int image) {
        this.image = image;
        variableChanged();
    }

    public void setOsIcon(int osIcon) {
        this.osIcon = osIcon;
        variableChanged();
    }

    @Override
    protected void applyVariables() {
        // Takes the first non-zero id in the order image, osIcon, icon. For example, image 0 with
        // osIcon and icon both set shows osIcon.
        int shown = image != 0 ? image : osIcon != 0 ? osIcon : icon;
        // When all three ids are 0, the image resource is left as it was but the view is hidden
        // just below.
        if (shown != 0) {
            upgradeImage.setImageResource(shown);
        }
        upgradeImage.setVisibility(shown != 0 ? View.VISIBLE : View.GONE);
        upgradeTitle.setText(title);
        // The title is shown even when null or empty, unlike the subtitle and description.
        upgradeTitle.setVisibility(View.VISIBLE);
        showText(upgradeSubtitle, subtitle);
        showText(upgradeDescription, description);
        // An empty or null text leaves the action button with whatever text it already has, from
        // the layout or an earlier call.
        if (!TextUtils.isEmpty(buttonText)) {
            actionButton.setText(buttonText);
        }
        // Only image decides the buttons. A non-zero image shows update now and hides the action
        // button even if buttonText is set. osIcon or icon alone keep the action button.
        actionButton.setVisibility(image != 0 ? View.GONE : View.VISIBLE);
        updateNowButton.setVisibility(image != 0 ? View.VISIBLE : View.GONE);
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        // An empty or null text hides the view, so it takes no space in the layout.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static ActivityUpgradeAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_upgrade_app, root, attachToRoot);
    }

    public static ActivityUpgradeAppBinding bind(View view) {
        return (ActivityUpgradeAppBinding) DataBindingUtil.bind(view);
    }
}
