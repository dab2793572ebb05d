/*
 * Selects one of thirty static checks on the tabs and text model classes and their templates by an
 * integer kind fixed at construction. Shared instances with kinds 0 to 29 are created once, and
 * each call of isValid(Object) or isValid(List) switches on that kind and returns the selected
 * check's result. Most kinds are value checks; only four are list checks. Any kind without an
 * explicit case takes the called method's default branch.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

/**
 * Kinds 6, 12, 15 and 22 have explicit list cases. Kinds 28 and 29 are listed in neither switch,
 * and every other kind from 0 to 29 is an explicit value case.
 */
public final class TabsTextTemplateValidator implements ValueValidator, ListValidator {

    // Selects which library check this instance delegates to.
    public final int kind;
    /**
     * Any int is stored. Values outside the listed cases are not rejected and reach a default
     * branch.
     */
    public TabsTextTemplateValidator(int kind) {this.kind = kind;}

    /**
     * Created at class initialization with a final kind, so each shared instance always selects
     * the same check.
     */
    public static final TabsTextTemplateValidator variant0 = new TabsTextTemplateValidator(0);
    public static final TabsTextTemplateValidator variant1 = new TabsTextTemplateValidator(1);
    public static final TabsTextTemplateValidator variant2 = new TabsTextTemplateValidator(2);
    public static final TabsTextTemplateValidator variant3 = new TabsTextTemplateValidator(3);
    public static final TabsTextTemplateValidator variant4 = new TabsTextTemplateValidator(4);
    public static final TabsTextTemplateValidator variant5 = new TabsTextTemplateValidator(5);
    public static final TabsTextTemplateValidator variant6 = new TabsTextTemplateValidator(6);
    public static final TabsTextTemplateValidator variant7 = new TabsTextTemplateValidator(7);
    public static final TabsTextTemplateValidator variant8 = new TabsTextTemplateValidator(8);
    public static final TabsTextTemplateValidator variant9 = new TabsTextTemplateValidator(9);
    public static final TabsTextTemplateValidator variant10 = new TabsTextTemplateValidator(10);
    public static final TabsTextTemplateValidator variant11 = new TabsTextTemplateValidator(11);
    public static final TabsTextTemplateValidator variant12 = new TabsTextTemplateValidator(12);
    public static final TabsTextTemplateValidator variant13 = new TabsTextTemplateValidator(13);
    public static final TabsTextTemplateValidator variant14 = new TabsTextTemplateValidator(14);
    public static final TabsTextTemplateValidator variant15 = new TabsTextTemplateValidator(15);
    public static final TabsTextTemplateValidator variant16 = new TabsTextTemplateValidator(16);
    public static final TabsTextTemplateValidator variant17 = new TabsTextTemplateValidator(17);
    public static final TabsTextTemplateValidator variant18 = new TabsTextTemplateValidator(18);
    public static final TabsTextTemplateValidator variant19 = new TabsTextTemplateValidator(19);
    public static final TabsTextTemplateValidator variant20 = new TabsTextTemplateValidator(20);
    public static final TabsTextTemplateValidator variant21 = new TabsTextTemplateValidator(21);
    public static final TabsTextTemplateValidator variant22 = new TabsTextTemplateValidator(22);
    public static final TabsTextTemplateValidator variant23 = new TabsTextTemplateValidator(23);
    public static final TabsTextTemplateValidator variant24 = new TabsTextTemplateValidator(24);
    public static final TabsTextTemplateValidator variant25 = new TabsTextTemplateValidator(25);
    public static final TabsTextTemplateValidator variant26 = new TabsTextTemplateValidator(26);
    public static final TabsTextTemplateValidator variant27 = new TabsTextTemplateValidator(27);
    public static final TabsTextTemplateValidator variant28 = new TabsTextTemplateValidator(28);
    public static final TabsTextTemplateValidator variant29 = new TabsTextTemplateValidator(29);

    @Override
    public boolean isValid(Object value) {
        // Only kinds 5 and 13 cast to Double; the rest of the explicit cases cast to Long or
        // String. A mismatched runtime type throws ClassCastException before the delegated check
        // runs, while null passes the cast.
        switch(this.kind) {
            // Nested classes such as DivTabs.Item, DivTabs.TabTitleStyle, DivText.Ellipsis and
            // DivText.Range are reached through their outer class, selected by kind like any other
            // check.
            case 0: return DivTabs.Item.b((String) value);
            case 1: return DivTabs.TabTitleStyle.h((Long) value);
            case 2: return DivTabs.TabTitleStyle.g((Long) value);
            case 3: return DivTabsTemplate.m((String) value);
            case 4: return DivTabsTemplate.l((Long) value);
            case 5: return DivTabsTemplate.d((Double) value);
            case 7: return DivTabsTemplate.h((Long) value);
            case 8: return DivTabsTemplate.ItemTemplate.a((String) value);
            case 9: return DivTabsTemplate.TabTitleStyleTemplate.c((Long) value);
            case 10: return DivTabsTemplate.TabTitleStyleTemplate.l((Long) value);
            case 11: return DivText.D((String) value);
            case 13: return DivText.i((Double) value);
            case 14: return DivText.z((Long) value);
            case 16: return DivText.v((Long) value);
            case 17: return DivText.n((String) value);
            case 18: return DivText.Ellipsis.a((String) value);
            case 19: return DivText.Range.g((Long) value);
            case 20: return DivText.Range.h((String) value);
            case 21: return DivText.Range.b((Long) value);
            case 23: return DivTextTemplate.y((String) value);
            case 24: return DivTextTemplate.f((String) value);
            case 25: return DivTextTemplate.s((Long) value);
            case 26: return DivTextTemplate.m((Long) value);
            case 27: return DivTextTemplate.n((Long) value);
            // variant28 or variant29 called with a value reaches this default and must be given a
            // String. A list kind such as 6 would land here too.
            default: return DivTextTemplate.E((String) value);
        }
    }

    @Override
    public boolean isValid(List list) {
        // The switch returns the delegated boolean directly, with no further processing.
        switch(this.kind) {
            case 6: return DivTabsTemplate.c(list);
            case 12: return DivText.C(list);
            case 15: return DivText.e(list);
            case 22: return DivTextTemplate.a(list);
            // variant28 or variant29 called with a list calls DivTextTemplate.t here, as would any
            // value kind passed a list.
            default: return DivTextTemplate.t(list);
        }
    }
}
