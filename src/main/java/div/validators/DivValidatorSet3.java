/*
 * Collects thirty validators in one class, where each instance's final index picks one static
 * check in each of two switches. Values go through the value switch, which casts to String, Long
 * or Double before forwarding. Lists go through the list switch unchanged. The value switch names
 * 0 to 3, 5 to 8, 11 to 14, 16, 17, 19, 20 and 23, and the list switch names 4, 9, 10, 15, 18, 21,
 * 22 and 25 to 28. The instances validator0 to validator29 are created once, at class
 * initialisation, and hold no state beyond their index.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSizeTemplate;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;

import java.util.List;

/**
 * The same instance serves both overloads. Calling an instance through the overload its index is
 * not listed under sends the input to that overload's default.
 */
public final class DivValidatorSet3 implements ValueValidator, ListValidator {
    /**
     * Assigned once, in the constructor. Equal to N for the static field validatorN.
     */
    public final int index;

    public DivValidatorSet3(int index) {
        this.index = index;
    }

    /**
     * The cast is the only type check done here. A mismatched runtime type throws
     * ClassCastException, and null passes the cast to the delegate.
     */
    @Override
    public boolean isValid(Object value) {
        // Branches return immediately, with no fall-through.
        switch (index) {
            // Cases 0 and 17 are the two Double casts in this switch. Worked case:
            // validator0.isValid(0.5) reaches DivFadeTransitionTemplate.d, but
            // validator0.isValid(1L) throws ClassCastException.
            case 0:
                return DivFadeTransitionTemplate.d((Double) value);
            case 1:
                return DivFixedCount.b((Long) value);
            case 2:
                return DivFixedLengthInputMask.a((String) value);
            case 3:
                return DivFixedLengthInputMask.PatternElement.c((String) value);
            case 5:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.a((String) value);
            case 6:
                return DivFixedSizeTemplate.b((Long) value);
            case 7:
                return DivFocus.NextFocusIds.c((String) value);
            case 8:
                return DivFocus.NextFocusIds.e((String) value);
            case 11:
                return DivFocusTemplate.NextFocusIdsTemplate.b((String) value);
            case 12:
                return DivFocusTemplate.NextFocusIdsTemplate.d((String) value);
            case 13:
                return DivGallery.i((String) value);
            case 14:
                return DivGallery.j((Long) value);
            case 16:
                return DivGallery.p((Long) value);
            case 17:
                return DivGalleryTemplate.x((Double) value);
            case 19:
                return DivGalleryTemplate.k((Long) value);
            case 20:
                return DivGalleryTemplate.h((Long) value);
            case 23:
                return DivGalleryTemplate.d((Long) value);
            // Catches 24 and 29, which neither switch names, plus every list-only index and any
            // out-of-range index, and casts the value to String. Worked case:
            // validator24.isValid("x") reaches DivGifImage.d, while validator24.isValid(3L) throws
            // ClassCastException.
            default:
                return DivGifImage.d((String) value);
        }
    }

    /**
     * Forwards the raw List as is. Element types are left to the chosen static check.
     */
    @Override
    public boolean isValid(List list) {
        // Each case returns directly. Value-only indices are absent and fall to the default.
        switch (index) {
            case 4:
                return DivFixedLengthInputMaskTemplate.a(list);
            case 9:
                return DivFocusTemplate.d(list);
            case 10:
                return DivFocusTemplate.f(list);
            case 15:
                return DivGallery.q(list);
            case 18:
                return DivGalleryTemplate.A(list);
            case 21:
                return DivGalleryTemplate.f(list);
            case 22:
                return DivGalleryTemplate.w(list);
            case 25:
                return DivGifImage.l(list);
            case 26:
                return DivGifImage.h(list);
            case 27:
                return DivGifImage.r(list);
            case 28:
                return DivGifImageTemplate.a(list);
            // Reached by 24, 29, every value-only index called with a list, and any unknown index.
            default:
                return DivGifImageTemplate.m(list);
        }
    }

    /**
     * Prebuilt instances for indices 0 to 29, each passing the number in its field name as its
     * index.
     */
    public static final DivValidatorSet3 validator0 = new DivValidatorSet3(0);
    public static final DivValidatorSet3 validator1 = new DivValidatorSet3(1);
    public static final DivValidatorSet3 validator2 = new DivValidatorSet3(2);
    public static final DivValidatorSet3 validator3 = new DivValidatorSet3(3);
    public static final DivValidatorSet3 validator4 = new DivValidatorSet3(4);
    public static final DivValidatorSet3 validator5 = new DivValidatorSet3(5);
    public static final DivValidatorSet3 validator6 = new DivValidatorSet3(6);
    public static final DivValidatorSet3 validator7 = new DivValidatorSet3(7);
    public static final DivValidatorSet3 validator8 = new DivValidatorSet3(8);
    public static final DivValidatorSet3 validator9 = new DivValidatorSet3(9);
    public static final DivValidatorSet3 validator10 = new DivValidatorSet3(10);
    public static final DivValidatorSet3 validator11 = new DivValidatorSet3(11);
    public static final DivValidatorSet3 validator12 = new DivValidatorSet3(12);
    public static final DivValidatorSet3 validator13 = new DivValidatorSet3(13);
    public static final DivValidatorSet3 validator14 = new DivValidatorSet3(14);
    public static final DivValidatorSet3 validator15 = new DivValidatorSet3(15);
    public static final DivValidatorSet3 validator16 = new DivValidatorSet3(16);
    public static final DivValidatorSet3 validator17 = new DivValidatorSet3(17);
    public static final DivValidatorSet3 validator18 = new DivValidatorSet3(18);
    public static final DivValidatorSet3 validator19 = new DivValidatorSet3(19);
    public static final DivValidatorSet3 validator20 = new DivValidatorSet3(20);
    public static final DivValidatorSet3 validator21 = new DivValidatorSet3(21);
    public static final DivValidatorSet3 validator22 = new DivValidatorSet3(22);
    public static final DivValidatorSet3 validator23 = new DivValidatorSet3(23);
    public static final DivValidatorSet3 validator24 = new DivValidatorSet3(24);
    public static final DivValidatorSet3 validator25 = new DivValidatorSet3(25);
    public static final DivValidatorSet3 validator26 = new DivValidatorSet3(26);
    public static final DivValidatorSet3 validator27 = new DivValidatorSet3(27);
    public static final DivValidatorSet3 validator28 = new DivValidatorSet3(28);
    public static final DivValidatorSet3 validator29 = new DivValidatorSet3(29);
}
