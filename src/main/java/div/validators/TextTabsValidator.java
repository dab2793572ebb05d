/*
 * Chooses among static checks on the tabs, text, text-range-border-template and text-template
 * model classes by an integer kind set once in the constructor. Thirty shared instances cover
 * kinds 0 to 29, split almost evenly between value and list checks. Each isValid overload switches
 * on kind and returns the chosen check's boolean. Unlisted kinds take that overload's default, and
 * the value overload casts its argument first.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorderTemplate;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

/**
 * Fourteen kinds have explicit value cases and fourteen have explicit list cases. Kinds 27 and 29
 * are listed in neither switch.
 */
public final class TextTabsValidator implements ValueValidator, ListValidator {

    // Selects which library check this instance delegates to.
    public final int kind;
    /**
     * No range check is done. A kind such as 30 selects the default branch of whichever method is
     * called.
     */
    public TextTabsValidator(int kind) {this.kind = kind;}

    /**
     * These instances are built at class initialization. Their final kind lets them be shared
     * without change.
     */
    public static final TextTabsValidator variant0 = new TextTabsValidator(0);
    public static final TextTabsValidator variant1 = new TextTabsValidator(1);
    public static final TextTabsValidator variant2 = new TextTabsValidator(2);
    public static final TextTabsValidator variant3 = new TextTabsValidator(3);
    public static final TextTabsValidator variant4 = new TextTabsValidator(4);
    public static final TextTabsValidator variant5 = new TextTabsValidator(5);
    public static final TextTabsValidator variant6 = new TextTabsValidator(6);
    public static final TextTabsValidator variant7 = new TextTabsValidator(7);
    public static final TextTabsValidator variant8 = new TextTabsValidator(8);
    public static final TextTabsValidator variant9 = new TextTabsValidator(9);
    public static final TextTabsValidator variant10 = new TextTabsValidator(10);
    public static final TextTabsValidator variant11 = new TextTabsValidator(11);
    public static final TextTabsValidator variant12 = new TextTabsValidator(12);
    public static final TextTabsValidator variant13 = new TextTabsValidator(13);
    public static final TextTabsValidator variant14 = new TextTabsValidator(14);
    public static final TextTabsValidator variant15 = new TextTabsValidator(15);
    public static final TextTabsValidator variant16 = new TextTabsValidator(16);
    public static final TextTabsValidator variant17 = new TextTabsValidator(17);
    public static final TextTabsValidator variant18 = new TextTabsValidator(18);
    public static final TextTabsValidator variant19 = new TextTabsValidator(19);
    public static final TextTabsValidator variant20 = new TextTabsValidator(20);
    public static final TextTabsValidator variant21 = new TextTabsValidator(21);
    public static final TextTabsValidator variant22 = new TextTabsValidator(22);
    public static final TextTabsValidator variant23 = new TextTabsValidator(23);
    public static final TextTabsValidator variant24 = new TextTabsValidator(24);
    public static final TextTabsValidator variant25 = new TextTabsValidator(25);
    public static final TextTabsValidator variant26 = new TextTabsValidator(26);
    public static final TextTabsValidator variant27 = new TextTabsValidator(27);
    public static final TextTabsValidator variant28 = new TextTabsValidator(28);
    public static final TextTabsValidator variant29 = new TextTabsValidator(29);

    @Override
    public boolean isValid(Object value) {
        // Kinds 0, 8, 10 and 13 cast to String, and the other explicit cases to Long. Only the
        // default takes a Double.
        switch(this.kind) {
            case 0: return DivTabs.TabTitleStyle.k((String) value);
            case 1: return DivTabs.TabTitleStyle.d((Long) value);
            case 3: return DivTabsTemplate.z((Long) value);
            case 7: return DivTabsTemplate.TabTitleStyleTemplate.b((Long) value);
            case 8: return DivTabsTemplate.TabTitleStyleTemplate.i((String) value);
            case 9: return DivTabsTemplate.TabTitleStyleTemplate.a((Long) value);
            case 10: return DivText.p((String) value);
            case 12: return DivText.h((Long) value);
            case 13: return DivText.t((String) value);
            case 18: return DivText.Range.f((Long) value);
            case 19: return DivText.Range.e((Long) value);
            case 20: return DivTextRangeBorderTemplate.b((Long) value);
            case 22: return DivTextTemplate.c((Long) value);
            case 24: return DivTextTemplate.g((Long) value);
            // variant27 or variant29 called with a value reaches this default, which casts to
            // Double. Passing a Long here throws ClassCastException.
            default: return DivTextTemplate.J((Double) value);
        }
    }

    @Override
    public boolean isValid(List list) {
        // List kinds here include nested-class checks: 16 reaches DivText.Ellipsis and 17 reaches
        // DivText.Range.
        switch(this.kind) {
            case 2: return DivTabsTemplate.j(list);
            case 4: return DivTabsTemplate.n(list);
            case 5: return DivTabsTemplate.i(list);
            case 6: return DivTabsTemplate.x(list);
            case 11: return DivText.j(list);
            case 14: return DivText.y(list);
            case 15: return DivText.x(list);
            case 16: return DivText.Ellipsis.c(list);
            case 17: return DivText.Range.m(list);
            case 21: return DivTextTemplate.D(list);
            case 23: return DivTextTemplate.h(list);
            case 25: return DivTextTemplate.A(list);
            case 26: return DivTextTemplate.O(list);
            case 28: return DivTextTemplate.Q(list);
            // variant27 or variant29 called with a list lands here and calls DivTextTemplate.H, as
            // would any value kind passed a list.
            default: return DivTextTemplate.H(list);
        }
    }
}
