/*
 * Dispatches each validation call to a static check in the div2 model classes, chosen by the index
 * fixed at construction. Single-value checks sit in isValid(Object) and list checks in
 * isValid(List); no index has an explicit case in both. Indexes 25 and 29 have no explicit case in
 * either switch, so they reach the defaults, DivIndicator.c for values and DivImageTemplate.y for
 * lists.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;

import java.util.List;

/**
 * Implements both validator interfaces on one object so that a single shared constant can stand in
 * for either role. The final index is its whole state.
 */
public final class IndexedImageValidator implements ValueValidator, ListValidator {

    /**
     * Instances for indexes 0 to 29, created once when the class is loaded and meant to be reused
     * across calls.
     */
    public static final IndexedImageValidator INDEX_0 = new IndexedImageValidator(0);
    public static final IndexedImageValidator INDEX_1 = new IndexedImageValidator(1);
    public static final IndexedImageValidator INDEX_2 = new IndexedImageValidator(2);
    public static final IndexedImageValidator INDEX_3 = new IndexedImageValidator(3);
    public static final IndexedImageValidator INDEX_4 = new IndexedImageValidator(4);
    public static final IndexedImageValidator INDEX_5 = new IndexedImageValidator(5);
    public static final IndexedImageValidator INDEX_6 = new IndexedImageValidator(6);
    public static final IndexedImageValidator INDEX_7 = new IndexedImageValidator(7);
    public static final IndexedImageValidator INDEX_8 = new IndexedImageValidator(8);
    public static final IndexedImageValidator INDEX_9 = new IndexedImageValidator(9);
    public static final IndexedImageValidator INDEX_10 = new IndexedImageValidator(10);
    public static final IndexedImageValidator INDEX_11 = new IndexedImageValidator(11);
    public static final IndexedImageValidator INDEX_12 = new IndexedImageValidator(12);
    public static final IndexedImageValidator INDEX_13 = new IndexedImageValidator(13);
    public static final IndexedImageValidator INDEX_14 = new IndexedImageValidator(14);
    public static final IndexedImageValidator INDEX_15 = new IndexedImageValidator(15);
    public static final IndexedImageValidator INDEX_16 = new IndexedImageValidator(16);
    public static final IndexedImageValidator INDEX_17 = new IndexedImageValidator(17);
    public static final IndexedImageValidator INDEX_18 = new IndexedImageValidator(18);
    public static final IndexedImageValidator INDEX_19 = new IndexedImageValidator(19);
    public static final IndexedImageValidator INDEX_20 = new IndexedImageValidator(20);
    public static final IndexedImageValidator INDEX_21 = new IndexedImageValidator(21);
    public static final IndexedImageValidator INDEX_22 = new IndexedImageValidator(22);
    public static final IndexedImageValidator INDEX_23 = new IndexedImageValidator(23);
    public static final IndexedImageValidator INDEX_24 = new IndexedImageValidator(24);
    public static final IndexedImageValidator INDEX_25 = new IndexedImageValidator(25);
    public static final IndexedImageValidator INDEX_26 = new IndexedImageValidator(26);
    public static final IndexedImageValidator INDEX_27 = new IndexedImageValidator(27);
    public static final IndexedImageValidator INDEX_28 = new IndexedImageValidator(28);
    public static final IndexedImageValidator INDEX_29 = new IndexedImageValidator(29);

    // Selects which validation rule this instance delegates to.
    public final int index;

    /**
     * Stores the index as given. Negative numbers and numbers above 29 are not rejected; they
     * simply match no case below.
     */
    public IndexedImageValidator(int index) {
        this.index = index;
    }

    /**
     * Casts the value according to the index before delegating. 4, 9, 15, 21 and 22 expect String;
     * 2, 6, 12, 19, 24, 26 and 28 expect Double; 0, 7, 17, 27 and the default expect Long. A
     * mismatched boxed type throws ClassCastException at the cast.
     */
    @Override
    public boolean isValid(Object o) {
        switch (index) {
            case 0: return DivGifImageTemplate.l((Long) o);
            case 2: return DivGifImageTemplate.o((Double) o);
            case 4: return DivGrid.n((String) o);
            case 6: return DivGrid.a((Double) o);
            case 7: return DivGrid.p((Long) o);
            case 9: return DivGridTemplate.o((String) o);
            case 12: return DivGridTemplate.m((Double) o);
            case 15: return DivImage.r((String) o);
            case 17: return DivImage.e((Long) o);
            case 19: return DivImageBackgroundTemplate.b((Double) o);
            case 21: return DivImageTemplate.C((String) o);
            case 22: return DivImageTemplate.n((String) o);
            case 24: return DivImageTemplate.u((Double) o);
            case 26: return DivIndicator.o((Double) o);
            case 27: return DivIndicator.e((Long) o);
            case 28: return DivIndicator.m((Double) o);
            // Default for any index without a value case, including 25, 29 and indexes handled
            // only by the list method. For example, INDEX_1 given a Long runs DivIndicator.c.
            default: return DivIndicator.c((Long) o);
        }
    }

    /**
     * Returns the chosen list check's result with no preprocessing of the list. INDEX_14, for
     * instance, calls DivImage.i(list).
     */
    @Override
    public boolean isValid(List list) {
        switch (index) {
            case 1: return DivGifImageTemplate.q(list);
            case 3: return DivGifImageTemplate.s(list);
            case 5: return DivGrid.g(list);
            case 8: return DivGridTemplate.g(list);
            case 10: return DivGridTemplate.i(list);
            case 11: return DivGridTemplate.q(list);
            case 13: return DivGridTemplate.y(list);
            case 14: return DivImage.i(list);
            case 16: return DivImage.h(list);
            case 18: return DivImage.l(list);
            case 20: return DivImageTemplate.E(list);
            case 23: return DivImageTemplate.m(list);
            // Default for indexes 0, 2, 4, 6, 7, 9, 12, 15, 17, 19, 21, 22, 24 to 29 and any
            // out-of-range value when a list is checked.
            default: return DivImageTemplate.y(list);
        }
    }
}
