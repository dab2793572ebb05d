/*
 * Routes a validation request to one of many static checks on the div2 model classes, picked by a
 * fixed integer index. Each instance stores only that index. A parser that holds it as a
 * ListValidator calls isValid(List), and one that holds it as a ValueValidator calls
 * isValid(Object). Both methods switch on the same index to choose a check and return that check's
 * boolean unchanged. No index appears in the cases of both switches, and any index missing from a
 * switch falls through to that switch's default check.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;

import java.util.List;

/**
 * Implements both parser interfaces so that one family of shared constants can be passed to either
 * list or single-value parsing. Its only field is final, so an instance never changes after
 * construction.
 */
public final class IndexedDivValidator implements ListValidator, ValueValidator {

    /**
     * Prebuilt instances for indexes 0 through 29. Callers can reuse these rather than allocate
     * new ones, because nothing in an instance can change.
     */
    public static final IndexedDivValidator INDEX_0 = new IndexedDivValidator(0);
    public static final IndexedDivValidator INDEX_1 = new IndexedDivValidator(1);
    public static final IndexedDivValidator INDEX_2 = new IndexedDivValidator(2);
    public static final IndexedDivValidator INDEX_3 = new IndexedDivValidator(3);
    public static final IndexedDivValidator INDEX_4 = new IndexedDivValidator(4);
    public static final IndexedDivValidator INDEX_5 = new IndexedDivValidator(5);
    public static final IndexedDivValidator INDEX_6 = new IndexedDivValidator(6);
    public static final IndexedDivValidator INDEX_7 = new IndexedDivValidator(7);
    public static final IndexedDivValidator INDEX_8 = new IndexedDivValidator(8);
    public static final IndexedDivValidator INDEX_9 = new IndexedDivValidator(9);
    public static final IndexedDivValidator INDEX_10 = new IndexedDivValidator(10);
    public static final IndexedDivValidator INDEX_11 = new IndexedDivValidator(11);
    public static final IndexedDivValidator INDEX_12 = new IndexedDivValidator(12);
    public static final IndexedDivValidator INDEX_13 = new IndexedDivValidator(13);
    public static final IndexedDivValidator INDEX_14 = new IndexedDivValidator(14);
    public static final IndexedDivValidator INDEX_15 = new IndexedDivValidator(15);
    public static final IndexedDivValidator INDEX_16 = new IndexedDivValidator(16);
    public static final IndexedDivValidator INDEX_17 = new IndexedDivValidator(17);
    public static final IndexedDivValidator INDEX_18 = new IndexedDivValidator(18);
    public static final IndexedDivValidator INDEX_19 = new IndexedDivValidator(19);
    public static final IndexedDivValidator INDEX_20 = new IndexedDivValidator(20);
    public static final IndexedDivValidator INDEX_21 = new IndexedDivValidator(21);
    public static final IndexedDivValidator INDEX_22 = new IndexedDivValidator(22);
    public static final IndexedDivValidator INDEX_23 = new IndexedDivValidator(23);
    public static final IndexedDivValidator INDEX_24 = new IndexedDivValidator(24);
    public static final IndexedDivValidator INDEX_25 = new IndexedDivValidator(25);
    public static final IndexedDivValidator INDEX_26 = new IndexedDivValidator(26);
    public static final IndexedDivValidator INDEX_27 = new IndexedDivValidator(27);
    public static final IndexedDivValidator INDEX_28 = new IndexedDivValidator(28);
    public static final IndexedDivValidator INDEX_29 = new IndexedDivValidator(29);

    // Selects which validation rule this instance delegates to.
    public final int index;

    /**
     * Accepts any int without a range check. An index outside 0 to 29, such as -1, matches no
     * case, so it reaches the default branch of whichever method is called.
     */
    public IndexedDivValidator(int index) {
        this.index = index;
    }

    /**
     * Passes the list straight to the static check chosen by index and returns its answer. For
     * example, INDEX_2 calls DivGrid.c(list).
     */
    @Override
    public boolean isValid(List list) {
        switch (index) {
            case 0: return DivGifImageTemplate.w(list);
            case 1: return DivGifImageTemplate.j(list);
            case 2: return DivGrid.c(list);
            case 3: return DivGrid.e(list);
            case 4: return DivGrid.d(list);
            case 5: return DivGrid.q(list);
            case 6: return DivGridTemplate.D(list);
            case 8: return DivGridTemplate.f(list);
            case 9: return DivGridTemplate.z(list);
            case 10: return DivGridTemplate.h(list);
            case 17: return DivImageBackgroundTemplate.c(list);
            case 18: return DivImageTemplate.j(list);
            case 21: return DivImageTemplate.a(list);
            case 22: return DivImageTemplate.c(list);
            case 25: return DivIndicator.h(list);
            case 27: return DivIndicator.s(list);
            // Taken for 7, 11 to 16, 19, 20, 23, 24, 26, 28, 29 and any out-of-range index. So
            // INDEX_28 and INDEX_7 both end here when they are given a list.
            default: return DivIndicatorTemplate.p(list);
        }
    }

    /**
     * Casts the raw value to the type the chosen check takes, which is String, Long or Double. A
     * value of any other type makes the cast throw ClassCastException before a check runs, while
     * null passes through a cast unchanged.
     */
    @Override
    public boolean isValid(Object o) {
        switch (index) {
            case 7: return DivGridTemplate.w((String) o);
            case 11: return DivGridTemplate.u((Long) o);
            case 12: return DivImage.k((String) o);
            case 13: return DivImage.b((Long) o);
            case 14: return DivImage.d((Double) o);
            case 15: return DivImage.c((Long) o);
            case 16: return DivImageBackground.b((Double) o);
            case 19: return DivImageTemplate.D((String) o);
            case 20: return DivImageTemplate.s((String) o);
            case 23: return DivImageTemplate.A((Long) o);
            case 24: return DivIndicator.f((String) o);
            case 26: return DivIndicator.d((Double) o);
            // Default for every index not listed above, including 28, 29 and the indexes handled
            // only by the list method. The value is cast to Long here, so a String that arrives
            // through INDEX_0 makes the cast throw.
            default: return DivIndicatorTemplate.v((Long) o);
        }
    }
}
