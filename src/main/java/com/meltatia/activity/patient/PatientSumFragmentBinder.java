/*
 * Binds the patient summary fragment's views and click handlers, in the style of a ButterKnife
 * view binder. The constructor looks up each view by id through the Finder and stores it in a
 * field of the target fragment. It also wires three views to debounced listeners that call back
 * into the fragment. unbind reverses this: it clears every bound field, removes the three click
 * listeners and drops the target, and it may run only once per binder.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.meltatia.view.SwitchView;

/**
 * The type parameter lets a subclass of PatientSumFragment be bound with the same set of fields.
 */
public class PatientSumFragmentBinder<T extends PatientSumFragment>
        implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    protected T target;

    /**
     * The three clickable views are kept here because unbind nulls the fragment's fields before it
     * removes their listeners.
     */
    private View txtRejectView;
    private View txtAcceptView;
    private View llCoureseSummeryView;

    /**
     * The Finder searches source for each id. The description strings name the field, and for
     * clickable views also the handler method, for use when a lookup fails.
     */
    public PatientSumFragmentBinder(T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Required lookups fail instead of returning null when the id is absent, so a layout
        // missing any of these views stops construction.
        target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.cbPatientAttention = finder.findRequiredViewAsType(source, R.id.cb_patient_attention, "field 'cbPatientAttention'", CheckBox.class);
        target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        // Clickable views are fetched untyped and then cast, because the same View is needed for
        // the fragment field, for the saved reference and for setOnClickListener.
        view = finder.findRequiredView(source, R.id.txt_reject, "field 'txtReject' and method 'onClick'");
        target.txtReject = finder.castView(view, R.id.txt_reject, "field 'txtReject'", TextView.class);
        txtRejectView = view;
        // Reject and accept both call fragment.onClick(view) with the tapped view; only the view
        // argument differs between them.
        view.setOnClickListener(new RejectClickListener(this, target));
        view = finder.findRequiredView(source, R.id.txt_accept, "field 'txtAccept' and method 'onClick'");
        target.txtAccept = finder.castView(view, R.id.txt_accept, "field 'txtAccept'", TextView.class);
        txtAcceptView = view;
        view.setOnClickListener(new AcceptClickListener(this, target));
        target.llNew = finder.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
        target.txtMoreAgendas = finder.findRequiredViewAsType(source, R.id.txt_more_agendas, "field 'txtMoreAgendas'", LinearLayout.class);
        target.cb2 = finder.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", SwitchView.class);
        target.cb4 = finder.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", SwitchView.class);
        target.ivPlanFoll = finder.findRequiredViewAsType(source, R.id.iv_plan_foll, "field 'ivPlanFoll'", ImageView.class);
        target.tvPlanFoll = finder.findRequiredViewAsType(source, R.id.tv_plan_foll, "field 'tvPlanFoll'", TextView.class);
        target.llIsFollowup = finder.findRequiredViewAsType(source, R.id.ll_is_followup, "field 'llIsFollowup'", LinearLayout.class);
        target.cbIvLookAllFol = finder.findRequiredViewAsType(source, R.id.cb_iv_look_all_fol, "field 'cbIvLookAllFol'", CheckBox.class);
        target.cbTvLookAllFol = finder.findRequiredViewAsType(source, R.id.cb_tv_look_all_fol, "field 'cbTvLookAllFol'", CheckBox.class);
        target.llMoreFollowup = finder.findRequiredViewAsType(source, R.id.ll_more_followup, "field 'llMoreFollowup'", LinearLayout.class);
        target.llFollowup = finder.findRequiredViewAsType(source, R.id.ll_followup, "field 'llFollowup'", LinearLayout.class);
        target.cb3 = finder.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", SwitchView.class);
        target.ivPlanExh = finder.findRequiredViewAsType(source, R.id.iv_plan_exh, "field 'ivPlanExh'", ImageView.class);
        target.tvPlanExh = finder.findRequiredViewAsType(source, R.id.tv_plan_exh, "field 'tvPlanExh'", TextView.class);
        target.llIsExhort = finder.findRequiredViewAsType(source, R.id.ll_is_exhort, "field 'llIsExhort'", LinearLayout.class);
        target.cbIvLookAllExh = finder.findRequiredViewAsType(source, R.id.cb_iv_look_all_exh, "field 'cbIvLookAllExh'", CheckBox.class);
        target.cbTvLookAllExh = finder.findRequiredViewAsType(source, R.id.cb_tv_look_all_exh, "field 'cbTvLookAllExh'", CheckBox.class);
        target.llMoreExhort = finder.findRequiredViewAsType(source, R.id.ll_more_exhort, "field 'llMoreExhort'", LinearLayout.class);
        target.llExhort = finder.findRequiredViewAsType(source, R.id.ll_exhort, "field 'llExhort'", LinearLayout.class);
        target.llHave = finder.findRequiredViewAsType(source, R.id.ll_have, "field 'llHave'", LinearLayout.class);
        target.tvGroupname = finder.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tvGroupname'", TextView.class);
        target.ivSetGroup = finder.findRequiredViewAsType(source, R.id.iv_set_group, "field 'ivSetGroup'", ImageView.class);
        target.llSetGroup = finder.findRequiredViewAsType(source, R.id.ll_set_group, "field 'llSetGroup'", LinearLayout.class);
        target.tvHaveMoreGroup = finder.findRequiredViewAsType(source, R.id.tv_have_more_group, "field 'tvHaveMoreGroup'", TextView.class);
        // The third clickable view; its listener calls the fragment's no-argument onClick instead.
        view = finder.findRequiredView(source, R.id.ll_courese_summery, "field 'llCoureseSummery' and method 'onClick'");
        target.llCoureseSummery = finder.castView(view, R.id.ll_courese_summery, "field 'llCoureseSummery'", LinearLayout.class);
        llCoureseSummeryView = view;
        view.setOnClickListener(new CourseSummaryClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target was set to null at the end of the first unbind, so a second call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling these fields means the fragment no longer holds references to views that have
        // been torn down.
        target.ivAvatar = null;
        target.tvName = null;
        target.ivSex = null;
        target.tvAge = null;
        target.cbPatientAttention = null;
        target.ll1 = null;
        target.txtReject = null;
        target.txtAccept = null;
        target.llNew = null;
        target.txtMoreAgendas = null;
        target.cb2 = null;
        target.cb4 = null;
        target.ivPlanFoll = null;
        target.tvPlanFoll = null;
        target.llIsFollowup = null;
        target.cbIvLookAllFol = null;
        target.cbTvLookAllFol = null;
        target.llMoreFollowup = null;
        target.llFollowup = null;
        target.cb3 = null;
        target.ivPlanExh = null;
        target.tvPlanExh = null;
        target.llIsExhort = null;
        target.cbIvLookAllExh = null;
        target.cbTvLookAllExh = null;
        target.llMoreExhort = null;
        target.llExhort = null;
        target.llHave = null;
        target.tvGroupname = null;
        target.ivSetGroup = null;
        target.llSetGroup = null;
        target.tvHaveMoreGroup = null;
        target.llCoureseSummery = null;

        // The listeners hold both this binder and the fragment, so they are detached from the
        // saved views before those references are dropped.
        txtRejectView.setOnClickListener(null);
        txtRejectView = null;
        txtAcceptView.setOnClickListener(null);
        txtAcceptView = null;
        llCoureseSummeryView.setOnClickListener(null);
        llCoureseSummeryView = null;

        // Cleared last; this is the marker the check at the top of unbind tests.
        this.target = null;
    }
}
