/*
 * Selects, by a stored integer index, one static validation check from the div2 video, timer,
 * tooltip, text-range, visibility and variable classes. The list switch and the value switch never
 * share an explicit index. Indexes 18 and 26 appear in neither, so they reach the defaults,
 * DivVideoTemplate.g for lists and StrVariableTemplate.b for values. Instances keep no state
 * besides the final index, so the constants can be reused freely.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.IntegerVariable;
import com.yandex.div2.NumberVariableTemplate;
import com.yandex.div2.StrVariableTemplate;

import java.util.List;

/**
 * Acts as both a ListValidator and a ValueValidator, so one constant can serve whichever parser
 * method is invoked on it.
 */
public final class IndexedVideoValidator implements ListValidator, ValueValidator {

    /**
     * Prebuilt instances for indexes 0 through 26. Reusing them avoids allocation, and they behave
     * the same as freshly constructed ones.
     */
    public static final IndexedVideoValidator INDEX_0 = new IndexedVideoValidator(0);
    public static final IndexedVideoValidator INDEX_1 = new IndexedVideoValidator(1);
    public static final IndexedVideoValidator INDEX_2 = new IndexedVideoValidator(2);
    public static final IndexedVideoValidator INDEX_3 = new IndexedVideoValidator(3);
    public static final IndexedVideoValidator INDEX_4 = new IndexedVideoValidator(4);
    public static final IndexedVideoValidator INDEX_5 = new IndexedVideoValidator(5);
    public static final IndexedVideoValidator INDEX_6 = new IndexedVideoValidator(6);
    public static final IndexedVideoValidator INDEX_7 = new IndexedVideoValidator(7);
    public static final IndexedVideoValidator INDEX_8 = new IndexedVideoValidator(8);
    public static final IndexedVideoValidator INDEX_9 = new IndexedVideoValidator(9);
    public static final IndexedVideoValidator INDEX_10 = new IndexedVideoValidator(10);
    public static final IndexedVideoValidator INDEX_11 = new IndexedVideoValidator(11);
    public static final IndexedVideoValidator INDEX_12 = new IndexedVideoValidator(12);
    public static final IndexedVideoValidator INDEX_13 = new IndexedVideoValidator(13);
    public static final IndexedVideoValidator INDEX_14 = new IndexedVideoValidator(14);
    public static final IndexedVideoValidator INDEX_15 = new IndexedVideoValidator(15);
    public static final IndexedVideoValidator INDEX_16 = new IndexedVideoValidator(16);
    public static final IndexedVideoValidator INDEX_17 = new IndexedVideoValidator(17);
    public static final IndexedVideoValidator INDEX_18 = new IndexedVideoValidator(18);
    public static final IndexedVideoValidator INDEX_19 = new IndexedVideoValidator(19);
    public static final IndexedVideoValidator INDEX_20 = new IndexedVideoValidator(20);
    public static final IndexedVideoValidator INDEX_21 = new IndexedVideoValidator(21);
    public static final IndexedVideoValidator INDEX_22 = new IndexedVideoValidator(22);
    public static final IndexedVideoValidator INDEX_23 = new IndexedVideoValidator(23);
    public static final IndexedVideoValidator INDEX_24 = new IndexedVideoValidator(24);
    public static final IndexedVideoValidator INDEX_25 = new IndexedVideoValidator(25);
    public static final IndexedVideoValidator INDEX_26 = new IndexedVideoValidator(26);

    // Selects which validation rule this instance delegates to.
    public final int index;

    /**
     * Any int is accepted. A value such as 40 matches no case and always resolves to a default
     * branch.
     */
    public IndexedVideoValidator(int index) {
        this.index = index;
    }

    /**
     * Passes the list unchanged to the selected check and returns its boolean. For example,
     * INDEX_0 calls the static DivTextTemplate.RangeTemplate.l on the nested class.
     */
    @Override
    public boolean isValid(List list) {
        switch (index) {
            case 0: return DivTextTemplate.RangeTemplate.l(list);
            case 6: return DivVideo.m(list);
            case 8: return DivVideo.h(list);
            case 9: return DivVideo.o(list);
            case 13: return DivVideoTemplate.c(list);
            case 17: return DivVideoTemplate.f(list);
            // Reached for 1 to 5, 7, 10 to 12, 14 to 16, 18 to 26 and any out-of-range index when
            // a list is checked. For example, INDEX_18 ends up here.
            default: return DivVideoTemplate.g(list);
        }
    }

    /**
     * Each branch casts the value to the type its check expects. 5, 7, 10, 14, 15, 20, 24, 25 and
     * the default use String; the others use Long. A mismatched type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean isValid(Object o) {
        switch (index) {
            case 1: return DivTextTemplate.RangeTemplate.a((Long) o);
            case 2: return DivTimer.d((Long) o);
            case 3: return DivTimer.b((Long) o);
            case 4: return DivTooltip.c((Long) o);
            case 5: return DivTooltipTemplate.a((String) o);
            case 7: return DivVideo.l((String) o);
            case 10: return DivVideo.t((String) o);
            // Nested-class checks such as DivVideoSource.Resolution.c are static calls, so no
            // Resolution instance is needed.
            case 11: return DivVideoSource.Resolution.c((Long) o);
            case 12: return DivVideoSourceTemplate.ResolutionTemplate.a((Long) o);
            case 14: return DivVideoTemplate.l((String) o);
            case 15: return DivVideoTemplate.G((String) o);
            case 16: return DivVideoTemplate.b((Long) o);
            case 19: return DivVideoTemplate.E((Long) o);
            case 20: return DivVisibilityAction.c((String) o);
            case 21: return DivVisibilityAction.b((Long) o);
            case 22: return DivVisibilityActionTemplate.d((Long) o);
            case 23: return DivWrapContentSize.ConstraintSize.b((Long) o);
            case 24: return IntegerVariable.a((String) o);
            case 25: return NumberVariableTemplate.b((String) o);
            // Default for indexes without a value case, such as 0, 6, 18 and 26. The value is cast
            // to String, so a Long arriving through INDEX_26 makes the cast throw.
            default: return StrVariableTemplate.b((String) o);
        }
    }
}
