/*
 * Turns a stored integer index into a call to one static check on the div2 video, text-range,
 * timer, tooltip, visibility, size and variable classes. Explicit list cases are 7, 9 and 14 to
 * 19; explicit value cases cover 0 to 6, 8, 10 to 13 and 21 to 26. Indexes 20 and 27 have no
 * explicit case in either method, so they reach DivVideoTemplate.i for lists or
 * UrlVariableTemplate.a for values. Each result is returned as the check gives it.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSizeTemplate;
import com.yandex.div2.NumberVariable;
import com.yandex.div2.StrVariable;
import com.yandex.div2.UrlVariableTemplate;

import java.util.List;

/**
 * Implements ValueValidator and ListValidator on one immutable object. Which interface method the
 * parser calls decides which switch runs, while the index decides the branch.
 */
public final class IndexedVideoVisibilityValidator implements ValueValidator, ListValidator {

    /**
     * Shared instances for indexes 0 to 27. The final int field is all they hold, so one instance
     * can be handed to any number of parsers.
     */
    public static final IndexedVideoVisibilityValidator INDEX_0 = new IndexedVideoVisibilityValidator(0);
    public static final IndexedVideoVisibilityValidator INDEX_1 = new IndexedVideoVisibilityValidator(1);
    public static final IndexedVideoVisibilityValidator INDEX_2 = new IndexedVideoVisibilityValidator(2);
    public static final IndexedVideoVisibilityValidator INDEX_3 = new IndexedVideoVisibilityValidator(3);
    public static final IndexedVideoVisibilityValidator INDEX_4 = new IndexedVideoVisibilityValidator(4);
    public static final IndexedVideoVisibilityValidator INDEX_5 = new IndexedVideoVisibilityValidator(5);
    public static final IndexedVideoVisibilityValidator INDEX_6 = new IndexedVideoVisibilityValidator(6);
    public static final IndexedVideoVisibilityValidator INDEX_7 = new IndexedVideoVisibilityValidator(7);
    public static final IndexedVideoVisibilityValidator INDEX_8 = new IndexedVideoVisibilityValidator(8);
    public static final IndexedVideoVisibilityValidator INDEX_9 = new IndexedVideoVisibilityValidator(9);
    public static final IndexedVideoVisibilityValidator INDEX_10 = new IndexedVideoVisibilityValidator(10);
    public static final IndexedVideoVisibilityValidator INDEX_11 = new IndexedVideoVisibilityValidator(11);
    public static final IndexedVideoVisibilityValidator INDEX_12 = new IndexedVideoVisibilityValidator(12);
    public static final IndexedVideoVisibilityValidator INDEX_13 = new IndexedVideoVisibilityValidator(13);
    public static final IndexedVideoVisibilityValidator INDEX_14 = new IndexedVideoVisibilityValidator(14);
    public static final IndexedVideoVisibilityValidator INDEX_15 = new IndexedVideoVisibilityValidator(15);
    public static final IndexedVideoVisibilityValidator INDEX_16 = new IndexedVideoVisibilityValidator(16);
    public static final IndexedVideoVisibilityValidator INDEX_17 = new IndexedVideoVisibilityValidator(17);
    public static final IndexedVideoVisibilityValidator INDEX_18 = new IndexedVideoVisibilityValidator(18);
    public static final IndexedVideoVisibilityValidator INDEX_19 = new IndexedVideoVisibilityValidator(19);
    public static final IndexedVideoVisibilityValidator INDEX_20 = new IndexedVideoVisibilityValidator(20);
    public static final IndexedVideoVisibilityValidator INDEX_21 = new IndexedVideoVisibilityValidator(21);
    public static final IndexedVideoVisibilityValidator INDEX_22 = new IndexedVideoVisibilityValidator(22);
    public static final IndexedVideoVisibilityValidator INDEX_23 = new IndexedVideoVisibilityValidator(23);
    public static final IndexedVideoVisibilityValidator INDEX_24 = new IndexedVideoVisibilityValidator(24);
    public static final IndexedVideoVisibilityValidator INDEX_25 = new IndexedVideoVisibilityValidator(25);
    public static final IndexedVideoVisibilityValidator INDEX_26 = new IndexedVideoVisibilityValidator(26);
    public static final IndexedVideoVisibilityValidator INDEX_27 = new IndexedVideoVisibilityValidator(27);

    // Selects which validation rule this instance delegates to.
    public final int index;

    /**
     * Keeps the index as given. No value is rejected, and unmatched values fall to the default
     * branches.
     */
    public IndexedVideoVisibilityValidator(int index) {
        this.index = index;
    }

    /**
     * Delegates the untouched list to the check picked by index. For example, INDEX_18 calls
     * DivVideoTemplate.a(list) and INDEX_7 calls DivVideo.e(list).
     */
    @Override
    public boolean isValid(List list) {
        switch (index) {
            case 7: return DivVideo.e(list);
            case 9: return DivVideo.k(list);
            case 14: return DivVideoTemplate.z(list);
            case 15: return DivVideoTemplate.n(list);
            case 16: return DivVideoTemplate.u(list);
            case 17: return DivVideoTemplate.t(list);
            case 18: return DivVideoTemplate.a(list);
            case 19: return DivVideoTemplate.y(list);
            // Handles every index without a list case, including 20, 27, all the value-only
            // indexes and anything outside 0 to 27. For example, INDEX_0 given a list ends here.
            default: return DivVideoTemplate.i(list);
        }
    }

    /**
     * Casts before each call: 1, 3, 4, 13, 22, 25, 26 and the default cast to String; 6 casts to
     * Double; the rest cast to Long. If the boxed type does not match the branch,
     * ClassCastException is thrown before the check.
     */
    @Override
    public boolean isValid(Object o) {
        switch (index) {
            // The RangeTemplate, Resolution, ResolutionTemplate and ConstraintSizeTemplate
            // branches invoke static methods on nested classes, so no enclosing instance is
            // involved.
            case 0: return DivTextTemplate.RangeTemplate.m((Long) o);
            case 1: return DivTextTemplate.RangeTemplate.h((String) o);
            case 2: return DivTextTemplate.RangeTemplate.k((Long) o);
            case 3: return DivTimer.j((String) o);
            case 4: return DivTimer.i((String) o);
            case 5: return DivTooltipTemplate.c((Long) o);
            case 6: return DivVideo.w((Double) o);
            case 8: return DivVideo.g((Long) o);
            case 10: return DivVideo.y((Long) o);
            case 11: return DivVideoSource.Resolution.d((Long) o);
            case 12: return DivVideoSourceTemplate.ResolutionTemplate.c((Long) o);
            case 13: return DivVideoTemplate.L((String) o);
            case 21: return DivVisibilityAction.f((Long) o);
            case 22: return DivVisibilityActionTemplate.h((String) o);
            case 23: return DivVisibilityActionTemplate.f((Long) o);
            case 24: return DivWrapContentSizeTemplate.ConstraintSizeTemplate.a((Long) o);
            case 25: return NumberVariable.b((String) o);
            case 26: return StrVariable.a((String) o);
            // Default for indexes with no value case, such as 7, 20 and 27. The value is cast to
            // String, so a Long arriving through INDEX_27 makes the cast throw.
            default: return UrlVariableTemplate.a((String) o);
        }
    }
}
