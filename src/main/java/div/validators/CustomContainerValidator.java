/*
 * Maps an integer kind, fixed at construction, to one static check on the container,
 * corners-radius, currency-mask, custom, data, disappear-action, download-callbacks, edge-insets,
 * extension and fade-transition model classes. Thirty shared instances with kinds 0 to 29 are
 * created once, and a caller invokes either isValid(List) or isValid(Object) on one of them. Each
 * method switches on kind: a listed kind calls its own check, and any other kind, including one
 * outside 0 to 29, takes that method's default check. The value path casts the argument to Long,
 * Double or String first, so its runtime type must match the kind.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCurrencyInputMask;
import com.yandex.div2.DivCurrencyInputMaskTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivDownloadCallbacks;
import com.yandex.div2.DivDownloadCallbacksTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtension;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;

import java.util.List;

/**
 * For kinds 0 through 29, no kind has an explicit case in both switches. Kinds 0, 1, 10, 14, 15,
 * 16 and 20 are list kinds and the rest are value kinds, except 21 and 29, which are listed in
 * neither switch.
 */
public final class CustomContainerValidator implements ListValidator, ValueValidator {

    // Selects which library check this instance delegates to.
    public final int kind;
    /**
     * Any int is accepted and nothing is checked here. A kind such as 30 or -1 reaches the default
     * branch of whichever method is called.
     */
    public CustomContainerValidator(int kind) {this.kind = kind;}

    /**
     * These are built once at class initialization. Because kind is final, a shared instance never
     * changes which check it runs, so callers can reuse these instead of constructing new ones.
     */
    public static final CustomContainerValidator variant0 = new CustomContainerValidator(0);
    public static final CustomContainerValidator variant1 = new CustomContainerValidator(1);
    public static final CustomContainerValidator variant2 = new CustomContainerValidator(2);
    public static final CustomContainerValidator variant3 = new CustomContainerValidator(3);
    public static final CustomContainerValidator variant4 = new CustomContainerValidator(4);
    public static final CustomContainerValidator variant5 = new CustomContainerValidator(5);
    public static final CustomContainerValidator variant6 = new CustomContainerValidator(6);
    public static final CustomContainerValidator variant7 = new CustomContainerValidator(7);
    public static final CustomContainerValidator variant8 = new CustomContainerValidator(8);
    public static final CustomContainerValidator variant9 = new CustomContainerValidator(9);
    public static final CustomContainerValidator variant10 = new CustomContainerValidator(10);
    public static final CustomContainerValidator variant11 = new CustomContainerValidator(11);
    public static final CustomContainerValidator variant12 = new CustomContainerValidator(12);
    public static final CustomContainerValidator variant13 = new CustomContainerValidator(13);
    public static final CustomContainerValidator variant14 = new CustomContainerValidator(14);
    public static final CustomContainerValidator variant15 = new CustomContainerValidator(15);
    public static final CustomContainerValidator variant16 = new CustomContainerValidator(16);
    public static final CustomContainerValidator variant17 = new CustomContainerValidator(17);
    public static final CustomContainerValidator variant18 = new CustomContainerValidator(18);
    public static final CustomContainerValidator variant19 = new CustomContainerValidator(19);
    public static final CustomContainerValidator variant20 = new CustomContainerValidator(20);
    public static final CustomContainerValidator variant21 = new CustomContainerValidator(21);
    public static final CustomContainerValidator variant22 = new CustomContainerValidator(22);
    public static final CustomContainerValidator variant23 = new CustomContainerValidator(23);
    public static final CustomContainerValidator variant24 = new CustomContainerValidator(24);
    public static final CustomContainerValidator variant25 = new CustomContainerValidator(25);
    public static final CustomContainerValidator variant26 = new CustomContainerValidator(26);
    public static final CustomContainerValidator variant27 = new CustomContainerValidator(27);
    public static final CustomContainerValidator variant28 = new CustomContainerValidator(28);
    public static final CustomContainerValidator variant29 = new CustomContainerValidator(29);

    @Override
    public boolean isValid(List list) {
        // The result is the boolean returned by the selected check, with nothing combined or
        // cached here.
        switch(this.kind) {
            case 0: return DivContainerTemplate.f(list);
            case 1: return DivContainerTemplate.e(list);
            case 10: return DivCustom.l(list);
            case 14: return DivCustomTemplate.g(list);
            case 15: return DivCustomTemplate.d(list);
            case 16: return DivData.c(list);
            case 20: return DivDownloadCallbacks.b(list);
            // variant21.isValid(list) has no explicit case and lands here, calling
            // DivDownloadCallbacksTemplate.c. So does any unlisted kind, including a value kind
            // such as 2.
            default: return DivDownloadCallbacksTemplate.c(list);
        }
    }

    @Override
    public boolean isValid(Object value) {
        // Each case casts before delegating. variant9 expects a Double and variant6 a String, and
        // passing a Long to variant9 throws ClassCastException before DivCustom.p runs. A null
        // argument passes any of these casts unchanged.
        switch(this.kind) {
            case 2: return DivContainerTemplate.l((Long) value);
            case 3: return DivCornersRadius.b((Long) value);
            case 4: return DivCornersRadius.h((Long) value);
            case 5: return DivCornersRadiusTemplate.g((Long) value);
            case 6: return DivCurrencyInputMask.a((String) value);
            case 7: return DivCurrencyInputMaskTemplate.d((String) value);
            case 8: return DivCustom.b((Long) value);
            case 9: return DivCustom.p((Double) value);
            case 11: return DivCustomTemplate.s((String) value);
            case 12: return DivCustomTemplate.a((Long) value);
            case 13: return DivCustomTemplate.v((Double) value);
            case 17: return DivDisappearAction.b((Long) value);
            case 18: return DivDisappearAction.c((Long) value);
            case 19: return DivDisappearActionTemplate.a((String) value);
            case 22: return DivEdgeInsets.j((Long) value);
            case 23: return DivEdgeInsets.l((Long) value);
            case 24: return DivEdgeInsetsTemplate.f((Long) value);
            case 25: return DivEdgeInsetsTemplate.h((Long) value);
            case 26: return DivExtension.a((String) value);
            case 27: return DivFadeTransition.e((Double) value);
            case 28: return DivFadeTransitionTemplate.e((Double) value);
            // Kind 29 reaches this default, and so does any list kind called on this method. For
            // example, variant0.isValid(value) casts the value to Long and calls
            // DivFadeTransitionTemplate.a.
            default: return DivFadeTransitionTemplate.a((Long) value);
        }
    }

}
