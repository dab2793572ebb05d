/*
 * Combines thirty validators in one class, where each instance's final index selects one static
 * check in each of two switches. The list overload forwards the raw List for 0, 2, 7, 13, 16, 18,
 * 19, 23, 26 and 28. The value overload casts to String, Long or Double and forwards for 1, 3 to
 * 6, 8 to 12, 14, 15, 17, 20 to 22, 24 and 25. Each branch returns the delegate's boolean
 * unchanged. Instances are created once, at class initialisation, as validator0 to validator29.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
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
 * A single instance implements both interfaces. The overload the caller chooses decides which
 * switch, and so which delegate, runs.
 */
public final class DivValidatorSet5 implements ListValidator, ValueValidator {
    /**
     * Set in the constructor only. It matches the number in the static field name.
     */
    public final int index;

    public DivValidatorSet5(int index) {
        this.index = index;
    }

    /**
     * Forwards the List as received. No element types are inspected here.
     */
    @Override
    public boolean isValid(List list) {
        // Each case returns at once. Indices used only for values are absent and fall to the
        // default.
        switch (index) {
            case 0:
                return DivFixedLengthInputMask.b(list);
            case 2:
                return DivFixedLengthInputMaskTemplate.d(list);
            case 7:
                return DivFocusTemplate.b(list);
            case 13:
                return DivGallery.o(list);
            case 16:
                return DivGalleryTemplate.e(list);
            case 18:
                return DivGalleryTemplate.y(list);
            case 19:
                return DivGalleryTemplate.a(list);
            case 23:
                return DivGifImage.e(list);
            case 26:
                return DivGifImageTemplate.y(list);
            case 28:
                return DivGifImageTemplate.b(list);
            // Reached by 27 and 29, which neither switch names, by value-only indices called with
            // a list, and by any unknown index.
            default:
                return DivGifImageTemplate.f(list);
        }
    }

    /**
     * The cast chooses the accepted type per index. A mismatch throws ClassCastException rather
     * than returning false, and null passes the cast unchanged.
     */
    @Override
    public boolean isValid(Object value) {
        // Branches return directly, and list-only indices land in the default.
        switch (index) {
            case 1:
                return DivFixedLengthInputMask.PatternElement.a((String) value);
            case 3:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.b((String) value);
            case 4:
                return DivFixedSizeTemplate.a((Long) value);
            case 5:
                return DivFocus.NextFocusIds.d((String) value);
            case 6:
                return DivFocus.NextFocusIds.a((String) value);
            case 8:
                return DivFocusTemplate.NextFocusIdsTemplate.h((String) value);
            case 9:
                return DivFocusTemplate.NextFocusIdsTemplate.a((String) value);
            // Indices 10 and 17 are the Double cases here. Worked case: validator10.isValid(0.25)
            // reaches DivGallery.w, but validator10.isValid(0L) throws ClassCastException.
            case 10:
                return DivGallery.w((Double) value);
            case 11:
                return DivGallery.e((String) value);
            case 12:
                return DivGallery.v((Long) value);
            case 14:
                return DivGallery.f((Long) value);
            case 15:
                return DivGalleryTemplate.z((Long) value);
            case 17:
                return DivGalleryTemplate.p((Double) value);
            case 20:
                return DivGalleryTemplate.c((Long) value);
            case 21:
                return DivGalleryTemplate.C((Long) value);
            case 22:
                return DivGifImage.o((String) value);
            case 24:
                return DivGifImage.g((Long) value);
            case 25:
                return DivGifImage.f((String) value);
            // Catches 27, 29, every list-only index and any out-of-range index, with the value
            // cast to String. Worked case: validator27.isValid("a") reaches DivGifImageTemplate.x,
            // while a Long argument throws ClassCastException.
            default:
                return DivGifImageTemplate.x((String) value);
        }
    }

    /**
     * Prebuilt instances for indices 0 to 29, with field validatorN constructed with index N.
     */
    public static final DivValidatorSet5 validator0 = new DivValidatorSet5(0);
    public static final DivValidatorSet5 validator1 = new DivValidatorSet5(1);
    public static final DivValidatorSet5 validator2 = new DivValidatorSet5(2);
    public static final DivValidatorSet5 validator3 = new DivValidatorSet5(3);
    public static final DivValidatorSet5 validator4 = new DivValidatorSet5(4);
    public static final DivValidatorSet5 validator5 = new DivValidatorSet5(5);
    public static final DivValidatorSet5 validator6 = new DivValidatorSet5(6);
    public static final DivValidatorSet5 validator7 = new DivValidatorSet5(7);
    public static final DivValidatorSet5 validator8 = new DivValidatorSet5(8);
    public static final DivValidatorSet5 validator9 = new DivValidatorSet5(9);
    public static final DivValidatorSet5 validator10 = new DivValidatorSet5(10);
    public static final DivValidatorSet5 validator11 = new DivValidatorSet5(11);
    public static final DivValidatorSet5 validator12 = new DivValidatorSet5(12);
    public static final DivValidatorSet5 validator13 = new DivValidatorSet5(13);
    public static final DivValidatorSet5 validator14 = new DivValidatorSet5(14);
    public static final DivValidatorSet5 validator15 = new DivValidatorSet5(15);
    public static final DivValidatorSet5 validator16 = new DivValidatorSet5(16);
    public static final DivValidatorSet5 validator17 = new DivValidatorSet5(17);
    public static final DivValidatorSet5 validator18 = new DivValidatorSet5(18);
    public static final DivValidatorSet5 validator19 = new DivValidatorSet5(19);
    public static final DivValidatorSet5 validator20 = new DivValidatorSet5(20);
    public static final DivValidatorSet5 validator21 = new DivValidatorSet5(21);
    public static final DivValidatorSet5 validator22 = new DivValidatorSet5(22);
    public static final DivValidatorSet5 validator23 = new DivValidatorSet5(23);
    public static final DivValidatorSet5 validator24 = new DivValidatorSet5(24);
    public static final DivValidatorSet5 validator25 = new DivValidatorSet5(25);
    public static final DivValidatorSet5 validator26 = new DivValidatorSet5(26);
    public static final DivValidatorSet5 validator27 = new DivValidatorSet5(27);
    public static final DivValidatorSet5 validator28 = new DivValidatorSet5(28);
    public static final DivValidatorSet5 validator29 = new DivValidatorSet5(29);
}
