/*
 * Dispatches validation by an integer kind to static checks on the tabs, text, text-range-border
 * and text-template model classes. Thirty shared instances cover kinds 0 to 29. isValid(Object)
 * casts its argument to the type the selected check takes, and isValid(List) passes the list
 * straight through. In both, an unlisted kind falls to that method's default check and the check's
 * boolean is returned as is.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorder;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

/**
 * Twenty kinds have explicit value cases and eight have explicit list cases. Kinds 28 and 29
 * appear in neither switch.
 */
public final class TabsTextValidator implements ValueValidator, ListValidator {

    // Selects which library check this instance delegates to.
    public final int kind;
    /**
     * The kind is not validated. Anything outside the listed cases selects a default branch.
     */
    public TabsTextValidator(int kind) {this.kind = kind;}

    /**
     * Shared, initialized once and immutable because kind is final, so callers can reuse these
     * instances.
     */
    public static final TabsTextValidator variant0 = new TabsTextValidator(0);
    public static final TabsTextValidator variant1 = new TabsTextValidator(1);
    public static final TabsTextValidator variant2 = new TabsTextValidator(2);
    public static final TabsTextValidator variant3 = new TabsTextValidator(3);
    public static final TabsTextValidator variant4 = new TabsTextValidator(4);
    public static final TabsTextValidator variant5 = new TabsTextValidator(5);
    public static final TabsTextValidator variant6 = new TabsTextValidator(6);
    public static final TabsTextValidator variant7 = new TabsTextValidator(7);
    public static final TabsTextValidator variant8 = new TabsTextValidator(8);
    public static final TabsTextValidator variant9 = new TabsTextValidator(9);
    public static final TabsTextValidator variant10 = new TabsTextValidator(10);
    public static final TabsTextValidator variant11 = new TabsTextValidator(11);
    public static final TabsTextValidator variant12 = new TabsTextValidator(12);
    public static final TabsTextValidator variant13 = new TabsTextValidator(13);
    public static final TabsTextValidator variant14 = new TabsTextValidator(14);
    public static final TabsTextValidator variant15 = new TabsTextValidator(15);
    public static final TabsTextValidator variant16 = new TabsTextValidator(16);
    public static final TabsTextValidator variant17 = new TabsTextValidator(17);
    public static final TabsTextValidator variant18 = new TabsTextValidator(18);
    public static final TabsTextValidator variant19 = new TabsTextValidator(19);
    public static final TabsTextValidator variant20 = new TabsTextValidator(20);
    public static final TabsTextValidator variant21 = new TabsTextValidator(21);
    public static final TabsTextValidator variant22 = new TabsTextValidator(22);
    public static final TabsTextValidator variant23 = new TabsTextValidator(23);
    public static final TabsTextValidator variant24 = new TabsTextValidator(24);
    public static final TabsTextValidator variant25 = new TabsTextValidator(25);
    public static final TabsTextValidator variant26 = new TabsTextValidator(26);
    public static final TabsTextValidator variant27 = new TabsTextValidator(27);
    public static final TabsTextValidator variant28 = new TabsTextValidator(28);
    public static final TabsTextValidator variant29 = new TabsTextValidator(29);

    @Override
    public boolean isValid(Object value) {
        // Kinds 1 and 18 cast to Double, kinds 3, 6, 11 and 26 to String, and the other explicit
        // cases to Long. variant1 given a Long throws ClassCastException before DivTabs.e runs.
        switch(this.kind) {
            case 0: return DivTabs.b((Long) value);
            case 1: return DivTabs.e((Double) value);
            case 3: return DivTabs.Item.a((String) value);
            case 4: return DivTabs.TabTitleStyle.b((Long) value);
            case 5: return DivTabs.TabTitleStyle.i((Long) value);
            case 6: return DivTabsTemplate.y((String) value);
            case 11: return DivTabsTemplate.ItemTemplate.b((String) value);
            case 12: return DivTabsTemplate.TabTitleStyleTemplate.k((Long) value);
            case 13: return DivTabsTemplate.TabTitleStyleTemplate.g((Long) value);
            case 14: return DivText.m((Long) value);
            case 15: return DivText.u((Long) value);
            case 16: return DivText.k((Long) value);
            case 17: return DivText.l((Long) value);
            case 18: return DivText.a((Double) value);
            case 19: return DivText.b((Long) value);
            case 21: return DivText.Image.a((Long) value);
            case 22: return DivText.Range.j((Long) value);
            case 23: return DivText.Range.d((Long) value);
            case 24: return DivTextRangeBorder.b((Long) value);
            case 26: return DivTextTemplate.q((String) value);
            // variant28 or variant29 called with a value reaches this default and casts to Long,
            // as does a list kind such as 2 called on this method.
            default: return DivTextTemplate.d((Long) value);
        }
    }

    @Override
    public boolean isValid(List list) {
        // The list is handed to the selected check without inspection, and its boolean is
        // returned.
        switch(this.kind) {
            case 2: return DivTabs.j(list);
            case 7: return DivTabsTemplate.a(list);
            case 8: return DivTabsTemplate.w(list);
            case 9: return DivTabsTemplate.u(list);
            case 10: return DivTabsTemplate.e(list);
            // Kind 20 reaches a check on the nested DivText.Ellipsis class.
            case 20: return DivText.Ellipsis.d(list);
            case 25: return DivTextTemplate.L(list);
            case 27: return DivTextTemplate.p(list);
            // variant28 or variant29 called with a list lands here and calls DivTextTemplate.i.
            default: return DivTextTemplate.i(list);
        }
    }
}
