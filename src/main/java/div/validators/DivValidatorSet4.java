/*
 * Gathers thirty validators in one class, each instance bound to a final index that drives both
 * isValid switches. The value switch forwards a cast String or Long for 0, 1, 3, 5, 6, 8, 9, 11,
 * 14 to 18 and 20 to 22. The list switch forwards the raw List for 2, 4, 7, 10, 12, 13, 19, 23 and
 * 25 to 28. Each branch returns the boolean of a static check on DivTabsTemplate, DivText,
 * DivTextRangeBorderTemplate, DivTextTemplate or their nested classes. Instances are built once as
 * validator0 to validator29.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorderTemplate;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

/**
 * The overload used picks the switch. An index listed only under the other overload gets that
 * overload's default.
 */
public final class DivValidatorSet4 implements ValueValidator, ListValidator {
    /**
     * Never reassigned after construction. Values outside 0 to 29 reach both defaults.
     */
    public final int index;

    public DivValidatorSet4(int index) {
        this.index = index;
    }

    /**
     * No Double casts occur in this switch. Every case casts to String or Long, and a value of
     * another runtime type throws ClassCastException.
     */
    @Override
    public boolean isValid(Object value) {
        // All cases return at once. There is no fall-through.
        switch (index) {
            case 0:
                return DivTabsTemplate.f((Long) value);
            case 1:
                return DivTabsTemplate.q((Long) value);
            case 3:
                return DivTabsTemplate.t((Long) value);
            case 5:
                return DivTabsTemplate.TabTitleStyleTemplate.j((Long) value);
            // The cast type can change between cases on the same nested class: index 5 casts to
            // Long but index 6 casts to String. So validator6.isValid(4L) throws
            // ClassCastException.
            case 6:
                return DivTabsTemplate.TabTitleStyleTemplate.e((String) value);
            case 8:
                return DivText.w((String) value);
            case 9:
                return DivText.f((Long) value);
            case 11:
                return DivText.B((String) value);
            case 14:
                return DivText.Ellipsis.e((String) value);
            case 15:
                return DivText.Range.a((Long) value);
            case 16:
                return DivText.Range.k((String) value);
            case 17:
                return DivText.Range.c((Long) value);
            case 18:
                return DivTextRangeBorderTemplate.a((Long) value);
            case 20:
                return DivTextTemplate.N((String) value);
            case 21:
                return DivTextTemplate.C((Long) value);
            case 22:
                return DivTextTemplate.P((Long) value);
            // Reached by 24 and 29, which no case names, by list-only indices and by any other
            // index, with the value cast to String.
            default:
                return DivTextTemplate.M((String) value);
        }
    }

    /**
     * Passes the raw List untouched to the static check chosen by index.
     */
    @Override
    public boolean isValid(List list) {
        // Value-only indices are missing here and so go to the default.
        switch (index) {
            case 2:
                return DivTabsTemplate.s(list);
            case 4:
                return DivTabsTemplate.v(list);
            case 7:
                return DivText.c(list);
            case 10:
                return DivText.g(list);
            case 12:
                return DivText.A(list);
            case 13:
                return DivText.r(list);
            case 19:
                return DivTextTemplate.K(list);
            case 23:
                return DivTextTemplate.r(list);
            case 25:
                return DivTextTemplate.o(list);
            case 26:
                return DivTextTemplate.I(list);
            case 27:
                return DivTextTemplate.EllipsisTemplate.g(list);
            case 28:
                return DivTextTemplate.EllipsisTemplate.a(list);
            // Also the list path for 24, 29 and any out-of-range index.
            default:
                return DivTextTemplate.RangeTemplate.n(list);
        }
    }

    /**
     * One instance per index 0 to 29. Field validatorN holds index N.
     */
    public static final DivValidatorSet4 validator0 = new DivValidatorSet4(0);
    public static final DivValidatorSet4 validator1 = new DivValidatorSet4(1);
    public static final DivValidatorSet4 validator2 = new DivValidatorSet4(2);
    public static final DivValidatorSet4 validator3 = new DivValidatorSet4(3);
    public static final DivValidatorSet4 validator4 = new DivValidatorSet4(4);
    public static final DivValidatorSet4 validator5 = new DivValidatorSet4(5);
    public static final DivValidatorSet4 validator6 = new DivValidatorSet4(6);
    public static final DivValidatorSet4 validator7 = new DivValidatorSet4(7);
    public static final DivValidatorSet4 validator8 = new DivValidatorSet4(8);
    public static final DivValidatorSet4 validator9 = new DivValidatorSet4(9);
    public static final DivValidatorSet4 validator10 = new DivValidatorSet4(10);
    public static final DivValidatorSet4 validator11 = new DivValidatorSet4(11);
    public static final DivValidatorSet4 validator12 = new DivValidatorSet4(12);
    public static final DivValidatorSet4 validator13 = new DivValidatorSet4(13);
    public static final DivValidatorSet4 validator14 = new DivValidatorSet4(14);
    public static final DivValidatorSet4 validator15 = new DivValidatorSet4(15);
    public static final DivValidatorSet4 validator16 = new DivValidatorSet4(16);
    public static final DivValidatorSet4 validator17 = new DivValidatorSet4(17);
    public static final DivValidatorSet4 validator18 = new DivValidatorSet4(18);
    public static final DivValidatorSet4 validator19 = new DivValidatorSet4(19);
    public static final DivValidatorSet4 validator20 = new DivValidatorSet4(20);
    public static final DivValidatorSet4 validator21 = new DivValidatorSet4(21);
    public static final DivValidatorSet4 validator22 = new DivValidatorSet4(22);
    public static final DivValidatorSet4 validator23 = new DivValidatorSet4(23);
    public static final DivValidatorSet4 validator24 = new DivValidatorSet4(24);
    public static final DivValidatorSet4 validator25 = new DivValidatorSet4(25);
    public static final DivValidatorSet4 validator26 = new DivValidatorSet4(26);
    public static final DivValidatorSet4 validator27 = new DivValidatorSet4(27);
    public static final DivValidatorSet4 validator28 = new DivValidatorSet4(28);
    public static final DivValidatorSet4 validator29 = new DivValidatorSet4(29);
}
