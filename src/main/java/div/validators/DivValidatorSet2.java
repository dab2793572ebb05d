/*
 * Groups thirty validators in one class, each instance tied to one final index that both isValid
 * overloads switch on. The list overload handles indices 0 to 4, 11 to 14, 19, 21, 22 and 24 to
 * 27, and the value overload handles 5 to 10, 15 to 18, 20 and 23. Each branch returns the boolean
 * of one static check on DivTabsTemplate, DivText, DivTextRangeBorder, DivTextTemplate or their
 * nested classes. The shared instances validator0 to validator29 are created once, when the class
 * initialises.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorder;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

/**
 * Both interfaces are served by one object, so the overload a caller picks, not the instance,
 * decides which switch runs. A list-only index called with a value falls to the value default.
 */
public final class DivValidatorSet2 implements ListValidator, ValueValidator {
    /**
     * Final and set only by the constructor. It selects the branch in both switches on every call.
     */
    public final int index;

    public DivValidatorSet2(int index) {
        this.index = index;
    }

    /**
     * Forwards the raw List without a cast or copy of its contents to the one static check picked
     * by index.
     */
    @Override
    public boolean isValid(List list) {
        // Each case returns at once, with no fall-through between branches.
        switch (index) {
            case 0:
                return DivTabsTemplate.r(list);
            case 1:
                return DivTabsTemplate.g(list);
            case 2:
                return DivTabsTemplate.k(list);
            case 3:
                return DivTabsTemplate.p(list);
            case 4:
                return DivTabsTemplate.o(list);
            case 11:
                return DivText.d(list);
            case 12:
                return DivText.q(list);
            case 13:
                return DivText.E(list);
            case 14:
                return DivText.Ellipsis.b(list);
            case 19:
                return DivTextTemplate.l(list);
            case 21:
                return DivTextTemplate.x(list);
            case 22:
                return DivTextTemplate.b(list);
            case 24:
                return DivTextTemplate.j(list);
            case 25:
                return DivTextTemplate.v(list);
            case 26:
                return DivTextTemplate.u(list);
            case 27:
                return DivTextTemplate.R(list);
            // Reached by indices 28 and 29, which no case names, by every value-only index called
            // with a list, and by any out-of-range index.
            default:
                return DivTextTemplate.EllipsisTemplate.h(list);
        }
    }

    /**
     * Unboxes nothing itself: it only casts to Long or Double and forwards. A String or an Integer
     * here throws ClassCastException instead of yielding false.
     */
    @Override
    public boolean isValid(Object value) {
        // Indices named in the list switch are missing here by design of the split and so land in
        // the default.
        switch (index) {
            case 5:
                return DivTabsTemplate.TabTitleStyleTemplate.f((Long) value);
            case 6:
                return DivTabsTemplate.TabTitleStyleTemplate.h((Long) value);
            case 7:
                return DivTabsTemplate.TabTitleStyleTemplate.d((Long) value);
            case 8:
                return DivText.F((Long) value);
            case 9:
                return DivText.s((Long) value);
            case 10:
                return DivText.o((Long) value);
            case 15:
                return DivText.Image.b((Long) value);
            case 16:
                return DivText.Range.i((Long) value);
            case 17:
                return DivText.Range.l((Long) value);
            case 18:
                return DivTextRangeBorder.a((Long) value);
            case 20:
                return DivTextTemplate.k((Long) value);
            // Index 23 is the only Double cast in this file. Worked case: validator23.isValid(1.5)
            // reaches DivTextTemplate.B, while validator23.isValid(1L) throws ClassCastException.
            case 23:
                return DivTextTemplate.B((Double) value);
            // Covers 28, 29, every list-only index and any unknown index, all cast to Long.
            default:
                return DivTextTemplate.ImageTemplate.a((Long) value);
        }
    }

    /**
     * One shared instance per index, with the field number equal to the index passed to the
     * constructor.
     */
    public static final DivValidatorSet2 validator0 = new DivValidatorSet2(0);
    public static final DivValidatorSet2 validator1 = new DivValidatorSet2(1);
    public static final DivValidatorSet2 validator2 = new DivValidatorSet2(2);
    public static final DivValidatorSet2 validator3 = new DivValidatorSet2(3);
    public static final DivValidatorSet2 validator4 = new DivValidatorSet2(4);
    public static final DivValidatorSet2 validator5 = new DivValidatorSet2(5);
    public static final DivValidatorSet2 validator6 = new DivValidatorSet2(6);
    public static final DivValidatorSet2 validator7 = new DivValidatorSet2(7);
    public static final DivValidatorSet2 validator8 = new DivValidatorSet2(8);
    public static final DivValidatorSet2 validator9 = new DivValidatorSet2(9);
    public static final DivValidatorSet2 validator10 = new DivValidatorSet2(10);
    public static final DivValidatorSet2 validator11 = new DivValidatorSet2(11);
    public static final DivValidatorSet2 validator12 = new DivValidatorSet2(12);
    public static final DivValidatorSet2 validator13 = new DivValidatorSet2(13);
    public static final DivValidatorSet2 validator14 = new DivValidatorSet2(14);
    public static final DivValidatorSet2 validator15 = new DivValidatorSet2(15);
    public static final DivValidatorSet2 validator16 = new DivValidatorSet2(16);
    public static final DivValidatorSet2 validator17 = new DivValidatorSet2(17);
    public static final DivValidatorSet2 validator18 = new DivValidatorSet2(18);
    public static final DivValidatorSet2 validator19 = new DivValidatorSet2(19);
    public static final DivValidatorSet2 validator20 = new DivValidatorSet2(20);
    public static final DivValidatorSet2 validator21 = new DivValidatorSet2(21);
    public static final DivValidatorSet2 validator22 = new DivValidatorSet2(22);
    public static final DivValidatorSet2 validator23 = new DivValidatorSet2(23);
    public static final DivValidatorSet2 validator24 = new DivValidatorSet2(24);
    public static final DivValidatorSet2 validator25 = new DivValidatorSet2(25);
    public static final DivValidatorSet2 validator26 = new DivValidatorSet2(26);
    public static final DivValidatorSet2 validator27 = new DivValidatorSet2(27);
    public static final DivValidatorSet2 validator28 = new DivValidatorSet2(28);
    public static final DivValidatorSet2 validator29 = new DivValidatorSet2(29);
}
