/*
 * Shows a title-less, non-cancelable dialog that asks for either an age group or a gender and
 * reports the tapped choice through ProfileInfoDialogInterface. show() stores the callback,
 * inflates the layout, hides the section that was not asked for and sets the matching tip. Any of
 * the four buttons then routes to onClick(), which passes a fixed string to the callback and
 * closes the dialog. show() must run before onClick(), because onClick() uses the dialog and
 * callback that show() stores.
 */
package com.telbetia.streaming.flow.ui.dialog.profileinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbetia.streaming.flow.R;

public class ProfileInfoDialog implements View.OnClickListener {

    private static final String TAG=ProfileInfoDialog.class.getSimpleName();
    private Dialog dialog;
    private Context context;
    private ProfileInfoDialogInterface profileInfoDialogInterface;

    public void show(Context context, ProfileInfoDialogInterface profileInfoDialogInterface, String askType){

        this.context=context;
        this.profileInfoDialogInterface=profileInfoDialogInterface;
        this.dialog =new Dialog(context);
        // Must come before setContentView(); Android rejects window feature requests once content
        // has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_profile_info_dialog);
        LinearLayout llAge=dialog.findViewById(R.id.ll_age);
        LinearLayout llGender=dialog.findViewById(R.id.ll_gender);
        ImageButton igb_young=dialog.findViewById(R.id.igb_young);
        ImageButton igb_middle=dialog.findViewById(R.id.igb_adult);
        ImageButton igb_male=dialog.findViewById(R.id.igb_male);
        ImageButton igb_female=dialog.findViewById(R.id.igb_female);
        TextView txvTip=dialog.findViewById(R.id.txv_tip);

        // All four buttons share this one listener, so onClick() tells them apart by view id.
        igb_young.setOnClickListener(this);
        igb_middle.setOnClickListener(this);
        igb_male.setOnClickListener(this);
        igb_female.setOnClickListener(this);

        // An askType other than the two cases leaves both sections visible and the tip unchanged;
        // a null askType throws NullPointerException from the string switch.
        switch (askType){
            case "ask_age":
                llGender.setVisibility(View.GONE);
                txvTip.setText(R.string.age_tip);
                break;
            case "ask_gender":
                llAge.setVisibility(View.GONE);
                txvTip.setText(R.string.gender_tip);
                break;

        }
        // With cancel disabled, back and outside taps do nothing, so only one of the buttons
        // closes the dialog.
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    public void onClick(View view) {

        // The age buttons send "young" or "adult" and the gender buttons send "male" or "female".
        // The callback runs before the dismiss below.
        switch (view.getId()){
            case R.id.igb_young:
                profileInfoDialogInterface.age("young");
                break;
            case R.id.igb_adult:
                profileInfoDialogInterface.age("adult");
                break;
            case R.id.igb_male:
                profileInfoDialogInterface.gender("male");
                break;
            case R.id.igb_female:
                profileInfoDialogInterface.gender("female");
                break;
        }
        dialog.dismiss();

    }
}
