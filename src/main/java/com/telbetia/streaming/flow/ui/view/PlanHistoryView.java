/*
 * Renders one subscription row in a plan history list, showing its reward title plus activation
 * and expiry dates. A group-speed reward shows a dash for both dates. The reward whose id matches
 * the remote config value postpaid_mc_id also shows dashes when the user is in a group. Every
 * other case shows the subscription's own created-at and expiration values.
 */
package com.telbetia.streaming.flow.ui.view;

import android.widget.LinearLayout;

import com.telbetia.streaming.data.network.model.Subscription;
import com.telbetia.streaming.flow.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.NonReusable;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import mm.technomation.mmtext.MMButtonView;
import mm.technomation.mmtext.MMTextView;

@Layout(R.layout.layout_plan_history_view)
@NonReusable
public class PlanHistoryView {
    private static final String TAG = "PlanHistoryView";

    @View(R.id.txv_cate_plan)
    private MMTextView txvCategoryPlan;

    @View(R.id.txv_sub_cate)
    private MMTextView txvSubCategory;

    @View(R.id.txv_plan_activate)
    private MMTextView txvActivateDate;

    @View(R.id.txv_plan_expire)
    private MMTextView txvExpireDate;

    @View(R.id.txv_auto_renew_status)
    private MMTextView txvAutoRenew;

    @View(R.id.ll_auto_renew)
    private LinearLayout llAutoRenew;

    @View(R.id.btn_auto_renew)
    private MMButtonView btnAutoRenew;

    /**
     * The remote config instance is obtained when the row object is created and read again on each
     * bind.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    private Subscription subscription;
    /**
     * Boxed flag that is unboxed only in the postpaid branch, where a null value would throw.
     */
    private Boolean isInGroup;

    public PlanHistoryView(Subscription subscription, Boolean isInGroup) {
        this.subscription = subscription;
        this.isInGroup = isInGroup;
    }

    @Resolve
    private void onResolved() {
        // A null subscription leaves every text view as the layout defines it.
        if (subscription != null) {
            txvCategoryPlan.setMyanmarText(subscription.getRewardTitle());

            // The reward type is checked first, so a group speed reward shows dashes even if its
            // id equals the postpaid id.
            if (subscription.getRewardType().equals("GROUP_SPEED")) {
                txvActivateDate.setMyanmarText("-");
                txvExpireDate.setMyanmarText("-");
            } else if (subscription.getRewardId().equals(firebaseRemoteConfig.getString("postpaid_mc_id"))) {
                if (isInGroup) {
                    txvActivateDate.setMyanmarText("-");
                    txvExpireDate.setMyanmarText("-");
                } else {
                    txvActivateDate.setMyanmarText(subscription.getCreatedAt());
                    txvExpireDate.setMyanmarText(subscription.getExpiration());
                }
            } else {
                txvActivateDate.setMyanmarText(subscription.getCreatedAt());
                txvExpireDate.setMyanmarText(subscription.getExpiration());
            }
        }
    }

    @Click(R.id.btn_auto_renew)
    private void onHit() {

    }
}
