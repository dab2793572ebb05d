/*
 * Runnable that holds a target, an argument, an int and a kind, and on run() switches on the kind.
 * Kinds 0 to 3, 5 and any other value cast the stored objects and pass them to one external
 * routine. Kind 4 turns a consent result code into privacy flags on ServiceLocator.userSettings
 * and persists them in the ads preferences when an application is registered. It then clears the
 * manager's loading flag, posts a result code to the listener and signals a privacy change.
 */
package app.task;

import android.app.Application;
import android.content.SharedPreferences;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.consent.ConsentManager;
import com.velvovik.internal.services.UserSettings;
import com.velvovik.internal.services.ServiceLocator;
import com.yandex.mobile.ads.impl.jd0;

import ads.ConsentFlow;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.text.StringsKt;

public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final Object argument;
    public final int intArg;
    public final int kind;

    /**
     * The first two constructors differ only in parameter order, and both let the caller choose
     * the kind.
     */
    public DispatchRunnable(Object target, int intArg, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.argument = argument;
    }

    public DispatchRunnable(Object target, Object argument, int intArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.intArg = intArg;
    }

    /**
     * Builds the consent-result task: the kind is fixed at 4, the result code goes in intArg, the
     * manager in target and the listener in argument.
     */
    public DispatchRunnable(int resultCode, ConsentManager manager, ConsentFlow.Listener flow) {
        kind = 4;
        intArg = resultCode;
        target = manager;
        argument = flow;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The forwarding kinds only cast target and argument, so a task built with a kind that
            // does not match its objects fails with ClassCastException when it runs.
            case 0: {
                androidx.profileinstaller.b_2 task = (androidx.profileinstaller.b_2) this.target;
                task.c.a(this.intArg, this.argument);
                return;
            }
            case 1: {
                androidx.profileinstaller.c_2.b_2 callback = (androidx.profileinstaller.c_2.b_2) this.target;
                callback.a(this.intArg, this.argument);
                return;
            }
            case 2: {
                p_2.b((CopyOnWriteArraySet) this.target, this.intArg, (p_2.a_2) this.argument);
                return;
            }
            case 3: {
                m_2.s((AppLovinAdRewardListener) this.target, (AppLovinAd) this.argument, this.intArg);
                return;
            }
            case 4:
                int code = this.intArg;
                ConsentManager manager = (ConsentManager) this.target;
                ConsentFlow.Listener flow = (ConsentFlow.Listener) this.argument;

                Intrinsics.checkNotNullParameter(manager, "this$0");

                UserSettings settings = ServiceLocator.userSettings;
                // A missing userSettings stops the task here with NullPointerException, before any
                // flag is set or any result is posted.
                Objects.requireNonNull(settings);

                // gdprApplies is refreshed for every result, including 14 and the codes that are
                // reported unchanged.
                settings.gdprApplies = BigoAdapterUtils.isGdprApplies();
                // Code 14 skips the flag updates and persistence entirely and is posted as 12.
                if (code == 14) {
                    code = 12;
                } else {
                    // Codes 1 and 2 set fixed, opposite values: 1 gives consentStatus 1 and
                    // optOutStatus 2, and 2 gives consentStatus 2 and optOutStatus 1. Code 4
                    // resets both to 0.
                    switch (code) {
                        case 1:
                            settings.consentStatus = 1;
                            settings.optOutStatus = 2;
                            break;
                        case 2:
                            settings.consentStatus = 2;
                            settings.optOutStatus = 1;
                            break;
                        case 3: {
                            SharedPreferences prefs = BigoAdapterUtils.getDefaultPreferences();
                            Boolean isAudienceAllowed = null;
                            // consentStatus comes from the IAB TCF vendor string. An absent string
                            // gives 0 and a '1' at index 754 gives 1. Any other character, or a
                            // string of 754 characters or fewer, gives 2, because getOrNull
                            // returns null there and isAudienceAllowed becomes false.
                            String vendorConsents = prefs.getString("IABTCF_VendorConsents", null);
                            if (vendorConsents != null) {
                                Character gdprCharacter = StringsKt.getOrNull(vendorConsents, 754);
                                isAudienceAllowed = gdprCharacter != null && gdprCharacter == '1';
                            }
                            settings.consentStatus = isAudienceAllowed == null ? 0 : Intrinsics.areEqual(isAudienceAllowed, true) ? 1 : 2;

                            prefs = BigoAdapterUtils.getDefaultPreferences();
                            Character ccpaCharacter = null;
                            // optOutStatus comes from the third character of the US privacy
                            // string: 'Y' gives 1 and 'N' gives 2. An absent or shorter string, or
                            // any other character, falls through to 0; each break leaves the outer
                            // switch and skips that assignment.
                            String ccpaString = prefs.getString("IABUSPrivacy_String", null);
                            if (ccpaString != null) {
                                ccpaCharacter = StringsKt.getOrNull(ccpaString, 2);
                            }

                            if (ccpaCharacter != null) {
                                if (ccpaCharacter == 'Y') {
                                    settings.optOutStatus = 1;
                                    break;
                                }
                                if (ccpaCharacter == 'N') {
                                    settings.optOutStatus = 2;
                                    break;
                                }
                            }
                            settings.optOutStatus = 0;
                            break;
                        }
                        case 4:
                            settings.consentStatus = 0;
                            settings.optOutStatus = 0;
                            break;
                        default:
                            // Other results are reported without touching the stored privacy flags
                            manager.loading = false;
                            manager.postResult(code, flow);
                            ServiceLocator.onPrivacyChanged();
                            return;
                    }

                    // Without a registered application nothing is persisted, but the result is
                    // still posted below.
                    Application application = ServiceLocator.contextService.application;
                    if (application != null) {
                        try {
                            SharedPreferences.Editor edit = BigoAdapterUtils.getAdsPreferences(application).edit();
                            Intrinsics.checkNotNullExpressionValue(edit, "editor");
                            // A status of 0 removes the key instead of writing 0, and code 3
                            // always removes both keys, so values read from the IAB strings are
                            // kept only in memory.
                            if (settings.consentStatus == 0 || code == 3) {
                                edit.remove("privacy_gdpr");
                            } else {
                                edit.putInt("privacy_gdpr", settings.consentStatus);
                            }
                            if (settings.optOutStatus == 0 || code == 3) {
                                edit.remove("privacy_ccpa");
                            } else {
                                edit.putInt("privacy_ccpa", settings.optOutStatus);
                            }
                            edit.apply();
                        } catch (Throwable th) {
                            BigoAdapterUtils.logError(th, "Edit CAS Prefs failed: ", "CAS.AI",
                                    th);
                        }
                    }

                    // The reported code becomes 3 for results 1, 2 and 3 and stays 4 for result 4.
                    // For example, result 1 stores consentStatus 1 and optOutStatus 2, then posts
                    // 3.
                    if (code == 4) {
                        code = 4;
                    } else {
                        code = 3;
                    }
                }
                // MultiTaskRunnable kind 19 sets loading to true before a consent view runs; it is
                // cleared here before the listener hears the result.
                manager.loading = false;
                manager.postResult(code, flow);
                ServiceLocator.onPrivacyChanged();
                return;
            case 5: {
                com.monetization.ads.exo.drm.f_2.a_2.e((com.monetization.ads.exo.drm.f_2.a_2) this.target, (com.monetization.ads.exo.drm.f_2) this.argument, this.intArg);
                return;
            }
            default: {
                jd0.b((CopyOnWriteArraySet) this.target, this.intArg, (jd0.a_2) this.argument);
                return;
            }
        }
    }
}
