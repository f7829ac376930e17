/*
 * Hosts a Compose-built companion product card inside a RecyclerView row, giving each holder its
 * own ComposeView. bind replaces the view's content with CompanionProductUi wrapped in TbAppTheme
 * and passes in a callback that takes a string. That callback first emits a channel-select event
 * carrying the row's context and a deeplink bundle built from the string. Then, when the product
 * has a lead goal id, it queues a lead post built from values stored in AppPreferences.
 * Companion.create builds a fresh ComposeView from the parent's context for each holder.
 */
package app.dashboard.viewall;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.SelectBannerDeeplinkBundle;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.models.tb_super.goalpage.CompanionProduct;

import app.baseui.BaseUiModule;
import app.config.AppPreferences;
import app.lead.LeadData;
import app.lead.LeadGenerator;
import app.ui.theme.BaseThemeKt;
import tagstats.SuperCompanionProductUiKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompanionProductViewHolder extends RecyclerView.ViewHolder {
    public final ComposeView composeView;

    public static final Companion FACTORY = new Companion();

    public static final int COMPOSE_FLAGS = ComposeView.$stable;

    public CompanionProductViewHolder(ComposeView composeView) {
        super(composeView);

        this.composeView = composeView;
    }

    public final void bind(CompanionProduct companionProduct) {
        // setContent is called on every bind, so a recycled holder drops the previous product's
        // composition and composes the new one.
        this.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(109627531, true, new Function2<Composer, Integer, Unit>() {

            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // Nothing changed since the last composition: reuse it
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Trace events are recorded only while Compose tracing is active; each start here
                // is paired with the traceEventEnd at the end of the same lambda.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(109627531, i, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.SuperCompanionProductViewHolder.bind.<anonymous>.<anonymous> (SuperCompanionProductViewHolder.kt:35)");
                }
                // The theme's content lambda repeats the same skip check and trace bracketing one
                // level further in.
                BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 2131860584, true, new Function2<Composer, Integer, Unit>() {

                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int i2) {
                        // As in the outer lambda, when the changed flags show no new input and
                        // skipping is allowed, the group is left as already composed.
                        if ((i2 & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2131860584, i2, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.SuperCompanionProductViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SuperCompanionProductViewHolder.kt:36)");
                        }
                        // The captured product may be null; the UI still receives it, and the lead
                        // step below checks it before use.
                        final CompanionProduct companionProduct2 = companionProduct;
                        SuperCompanionProductUiKt.CompanionProductUi(companionProduct2, new Function1<String, Unit>() {

                            @Override
                            public Unit invoke(String it) {
                                Context context = CompanionProductViewHolder.this.itemView.getContext();
                                // The channel-select event is emitted on every callback, whether
                                // or not a lead is posted afterwards.
                                BaseUiModule.INSTANCE.emitChannelSelect(new Pair<>(context, new SelectBannerDeeplinkBundle(it)));
                                CompanionProduct companionProduct3 = companionProduct2;
                                if (companionProduct3 != null) {
                                    String leadGoalId = companionProduct3.getLeadGoalId();
                                    // A lead is posted only when both the product and its lead
                                    // goal id are non-null.
                                    if (leadGoalId != null) {
                                        // The body marks a post-purchase redirection for a goal
                                        // whose parent id is the lead goal id. prodId and on are
                                        // sent as empty strings, and mobile, sid and email are
                                        // read from AppPreferences when the callback runs.
                                        PostLeadBody body = new PostLeadBody();
                                        body.setAction("postpurchase_redirection");
                                        body.setProdId("");
                                        body.setMobile(AppPreferences.getMobile());
                                        body.setType("goal");
                                        body.setParentId(leadGoalId);
                                        body.setOn("");
                                        String userId = AppPreferences.getUserId();
                                        body.setSid(userId);
                                        String email = AppPreferences.getEmail();
                                        body.setEmail(email);
                                        LeadGenerator.INSTANCE.enqueue(new LeadData.Post(body));
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }, composer2, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * No layout is inflated and the view is not added to parent here; RecyclerView attaches it
         * when the holder is used.
         */
        public final CompanionProductViewHolder create(ViewGroup parent) {
            Context context = parent.getContext();

            return new CompanionProductViewHolder(new ComposeView(context));
        }
    }

}
