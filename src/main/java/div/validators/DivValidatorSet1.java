/*
 * Bundles thirty validators into one class. Each instance holds a fixed index, and both isValid
 * overloads switch on that index to pass the input to one static check on an imported div2 class,
 * returning its boolean unchanged. The instances are built once, at class initialisation, as the
 * static fields validator0 to validator29, and the only per-instance state is the final index. The
 * value overload and the list overload split the indices between them, so a caller must pair each
 * instance with the overload its index is listed under.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivExtensionTemplate;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;

import java.util.List;

/**
 * An instance answers for one index only, and the overload a caller picks decides which switch
 * runs. An index listed only in one switch falls to the other switch's default when called through
 * the wrong overload: validator8.isValid(Object) reaches DivGifImage.a.
 */
public final class DivValidatorSet1 implements ValueValidator, ListValidator {
    /**
     * Set once in the constructor and never changed, so an instance can be reused across calls.
     * Values 0 to 29 match the static fields below, and any other value reaches both defaults.
     */
    public final int index;

    public DivValidatorSet1(int index) {
        this.index = index;
    }

    /**
     * Casts the raw value to the type the chosen delegate takes (String, Long or Double) before
     * forwarding. A value of another runtime type, such as an Integer for a Long case, throws
     * ClassCastException rather than returning false. A null passes the cast and goes to the
     * delegate as is.
     */
    @Override
    public boolean isValid(Object value) {
        // Every case returns directly, so nothing falls through. Indices 8, 11, 17, 21, 22, 23, 25
        // and 27 are absent here because the list switch names them.
        switch (index) {
            case 0:
                return DivExtensionTemplate.a((String) value);
            case 1:
                return DivFadeTransition.a((Long) value);
            case 2:
                return DivFadeTransitionTemplate.f((Long) value);
            case 3:
                return DivFixedCountTemplate.b((Long) value);
            case 4:
                return DivFixedLengthInputMask.c((String) value);
            case 5:
                return DivFixedLengthInputMask.PatternElement.b((String) value);
            case 6:
                return DivFixedLengthInputMaskTemplate.b((String) value);
            case 7:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.d((String) value);
            case 9:
                return DivFocus.NextFocusIds.i((String) value);
            case 10:
                return DivFocus.NextFocusIds.g((String) value);
            case 12:
                return DivFocusTemplate.NextFocusIdsTemplate.f((String) value);
            case 13:
                return DivFocusTemplate.NextFocusIdsTemplate.c((String) value);
            case 14:
                return DivGallery.h((Long) value);
            case 15:
                return DivGallery.d((Long) value);
            // Worked case: index 16 is the only case in this switch that casts to Double. So
            // validator16.isValid(2.0) reaches DivGallery.b, while validator16.isValid(2L) throws
            // ClassCastException.
            case 16:
                return DivGallery.b((Double) value);
            case 18:
                return DivGallery.l((Long) value);
            case 19:
                return DivGalleryTemplate.E((Long) value);
            case 20:
                return DivGalleryTemplate.q((String) value);
            case 24:
                return DivGalleryTemplate.m((Long) value);
            case 26:
                return DivGifImage.i((Long) value);
            // Catches 28, 29, the list-only indices and any out-of-range index. Each of them casts
            // to Long here.
            default:
                return DivGifImage.a((Long) value);
        }
    }

    /**
     * Passes the raw List through without a cast, so the element types are not checked at this
     * level.
     */
    @Override
    public boolean isValid(List list) {
        switch (index) {
            case 8:
                return DivFocus.c(list);
            case 11:
                return DivFocusTemplate.a(list);
            case 17:
                return DivGallery.x(list);
            case 21:
                return DivGalleryTemplate.n(list);
            case 22:
                return DivGalleryTemplate.D(list);
            case 23:
                return DivGalleryTemplate.u(list);
            case 25:
                return DivGifImage.c(list);
            case 27:
                return DivGifImage.p(list);
            // Indices 28 and 29 have no explicit case in either switch. Their list calls end here
            // and their value calls end at DivGifImage.a. Every value-only index also ends here
            // when called with a list.
            default:
                return DivGifImageTemplate.t(list);
        }
    }

    /**
     * Prebuilt instances, one per index 0 to 29. The number in each field name equals the index it
     * passes, so validatorN dispatches on case N or, if N is unlisted, on the default.
     */
    public static final DivValidatorSet1 validator0 = new DivValidatorSet1(0);
    public static final DivValidatorSet1 validator1 = new DivValidatorSet1(1);
    public static final DivValidatorSet1 validator2 = new DivValidatorSet1(2);
    public static final DivValidatorSet1 validator3 = new DivValidatorSet1(3);
    public static final DivValidatorSet1 validator4 = new DivValidatorSet1(4);
    public static final DivValidatorSet1 validator5 = new DivValidatorSet1(5);
    public static final DivValidatorSet1 validator6 = new DivValidatorSet1(6);
    public static final DivValidatorSet1 validator7 = new DivValidatorSet1(7);
    public static final DivValidatorSet1 validator8 = new DivValidatorSet1(8);
    public static final DivValidatorSet1 validator9 = new DivValidatorSet1(9);
    public static final DivValidatorSet1 validator10 = new DivValidatorSet1(10);
    public static final DivValidatorSet1 validator11 = new DivValidatorSet1(11);
    public static final DivValidatorSet1 validator12 = new DivValidatorSet1(12);
    public static final DivValidatorSet1 validator13 = new DivValidatorSet1(13);
    public static final DivValidatorSet1 validator14 = new DivValidatorSet1(14);
    public static final DivValidatorSet1 validator15 = new DivValidatorSet1(15);
    public static final DivValidatorSet1 validator16 = new DivValidatorSet1(16);
    public static final DivValidatorSet1 validator17 = new DivValidatorSet1(17);
    public static final DivValidatorSet1 validator18 = new DivValidatorSet1(18);
    public static final DivValidatorSet1 validator19 = new DivValidatorSet1(19);
    public static final DivValidatorSet1 validator20 = new DivValidatorSet1(20);
    public static final DivValidatorSet1 validator21 = new DivValidatorSet1(21);
    public static final DivValidatorSet1 validator22 = new DivValidatorSet1(22);
    public static final DivValidatorSet1 validator23 = new DivValidatorSet1(23);
    public static final DivValidatorSet1 validator24 = new DivValidatorSet1(24);
    public static final DivValidatorSet1 validator25 = new DivValidatorSet1(25);
    public static final DivValidatorSet1 validator26 = new DivValidatorSet1(26);
    public static final DivValidatorSet1 validator27 = new DivValidatorSet1(27);
    public static final DivValidatorSet1 validator28 = new DivValidatorSet1(28);
    public static final DivValidatorSet1 validator29 = new DivValidatorSet1(29);
}
