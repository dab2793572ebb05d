/*
 * Maps an integer index to one static validation check on the div2 model classes. Each instance
 * keeps only its index. isValid(Object) and isValid(List) both switch on it, and between them
 * their explicit cases cover every index from 0 to 27 exactly once. Indexes 28 and 29, and any
 * value the public constructor is given outside 0 to 29, reach neither switch's cases, so they
 * land on DivIndicator.k or DivIndicator.n depending on which method is called.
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

import java.util.List;

/**
 * Serves as both a ValueValidator and a ListValidator, so one constant can be registered with
 * either kind of parser call. It holds nothing but a final int.
 */
public final class IndexedGridImageValidator implements ValueValidator, ListValidator {

    /**
     * Shared ready-made instances for indexes 0 to 29. Because the only field is final, reusing
     * one instance everywhere gives the same results as creating a new one.
     */
    public static final IndexedGridImageValidator INDEX_0 = new IndexedGridImageValidator(0);
    public static final IndexedGridImageValidator INDEX_1 = new IndexedGridImageValidator(1);
    public static final IndexedGridImageValidator INDEX_2 = new IndexedGridImageValidator(2);
    public static final IndexedGridImageValidator INDEX_3 = new IndexedGridImageValidator(3);
    public static final IndexedGridImageValidator INDEX_4 = new IndexedGridImageValidator(4);
    public static final IndexedGridImageValidator INDEX_5 = new IndexedGridImageValidator(5);
    public static final IndexedGridImageValidator INDEX_6 = new IndexedGridImageValidator(6);
    public static final IndexedGridImageValidator INDEX_7 = new IndexedGridImageValidator(7);
    public static final IndexedGridImageValidator INDEX_8 = new IndexedGridImageValidator(8);
    public static final IndexedGridImageValidator INDEX_9 = new IndexedGridImageValidator(9);
    public static final IndexedGridImageValidator INDEX_10 = new IndexedGridImageValidator(10);
    public static final IndexedGridImageValidator INDEX_11 = new IndexedGridImageValidator(11);
    public static final IndexedGridImageValidator INDEX_12 = new IndexedGridImageValidator(12);
    public static final IndexedGridImageValidator INDEX_13 = new IndexedGridImageValidator(13);
    public static final IndexedGridImageValidator INDEX_14 = new IndexedGridImageValidator(14);
    public static final IndexedGridImageValidator INDEX_15 = new IndexedGridImageValidator(15);
    public static final IndexedGridImageValidator INDEX_16 = new IndexedGridImageValidator(16);
    public static final IndexedGridImageValidator INDEX_17 = new IndexedGridImageValidator(17);
    public static final IndexedGridImageValidator INDEX_18 = new IndexedGridImageValidator(18);
    public static final IndexedGridImageValidator INDEX_19 = new IndexedGridImageValidator(19);
    public static final IndexedGridImageValidator INDEX_20 = new IndexedGridImageValidator(20);
    public static final IndexedGridImageValidator INDEX_21 = new IndexedGridImageValidator(21);
    public static final IndexedGridImageValidator INDEX_22 = new IndexedGridImageValidator(22);
    public static final IndexedGridImageValidator INDEX_23 = new IndexedGridImageValidator(23);
    public static final IndexedGridImageValidator INDEX_24 = new IndexedGridImageValidator(24);
    public static final IndexedGridImageValidator INDEX_25 = new IndexedGridImageValidator(25);
    public static final IndexedGridImageValidator INDEX_26 = new IndexedGridImageValidator(26);
    public static final IndexedGridImageValidator INDEX_27 = new IndexedGridImageValidator(27);
    public static final IndexedGridImageValidator INDEX_28 = new IndexedGridImageValidator(28);
    public static final IndexedGridImageValidator INDEX_29 = new IndexedGridImageValidator(29);

    // Selects which validation rule this instance delegates to.
    public final int index;

    /**
     * No range check is done here. Whatever int is stored decides every later dispatch, and
     * unmatched values always go to the default branches.
     */
    public IndexedGridImageValidator(int index) {
        this.index = index;
    }

    /**
     * Chooses a single-value check by index. The cast before each call must match what that check
     * accepts: indexes 0, 1 and 16 cast to String; 8, 12, 15, 17, 24 and 27 cast to Long; 20 and
     * the default cast to Double.
     */
    @Override
    public boolean isValid(Object o) {
        switch (index) {
            case 0: return DivGifImageTemplate.r((String) o);
            case 1: return DivGifImageTemplate.h((String) o);
            case 8: return DivGrid.s((Long) o);
            case 12: return DivGridTemplate.v((Long) o);
            case 15: return DivGridTemplate.C((Long) o);
            case 16: return DivImage.t((String) o);
            case 17: return DivImage.q((Long) o);
            case 20: return DivImageBackground.c((Double) o);
            case 24: return DivImageTemplate.l((Long) o);
            case 27: return DivImageTemplate.d((Long) o);
            // Default for every index without an explicit value case, such as INDEX_2, INDEX_28 or
            // INDEX_29. The value is cast to Double, so a Long passed here makes the cast throw
            // ClassCastException.
            default: return DivIndicator.k((Double) o);
        }
    }

    /**
     * Chooses a list check by index and hands the list over unchanged. For example, INDEX_5
     * resolves to DivGrid.r(list) and INDEX_21 resolves to DivImageBackgroundTemplate.a(list).
     */
    @Override
    public boolean isValid(List list) {
        switch (index) {
            case 2: return DivGifImageTemplate.B(list);
            case 3: return DivGifImageTemplate.g(list);
            case 4: return DivGifImageTemplate.z(list);
            case 5: return DivGrid.r(list);
            case 6: return DivGrid.b(list);
            case 7: return DivGrid.o(list);
            case 9: return DivGrid.u(list);
            case 10: return DivGridTemplate.k(list);
            case 11: return DivGridTemplate.b(list);
            case 13: return DivGridTemplate.d(list);
            case 14: return DivGridTemplate.A(list);
            case 18: return DivImage.f(list);
            case 19: return DivImage.u(list);
            case 21: return DivImageBackgroundTemplate.a(list);
            case 22: return DivImageTemplate.i(list);
            case 23: return DivImageTemplate.p(list);
            case 25: return DivImageTemplate.z(list);
            case 26: return DivImageTemplate.e(list);
            // Default for indexes 0, 1, 8, 12, 15, 16, 17, 20, 24, 27, 28, 29 and any out-of-range
            // value. For example, INDEX_0 given a list ends here rather than at a
            // DivGifImageTemplate check.
            default: return DivIndicator.n(list);
        }
    }
}
