/*
 * get() returns one of three values, chosen by the type fixed at construction: for type 0 the
 * result of d8.a_2.e(), for type 1 the holder's firstProvider, and for any other type the holder's
 * secondProvider.
 */
package app.injection;

import bb.j_2;

public final class LazyProvider implements i9.a_2 {
    public final int type;
    public final Dependencies holder;

    public LazyProvider(Dependencies holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    // The type selects which dependency is handed out.
    @Override
    public final java.lang.Object get() {
        Dependencies dependencies = this.holder;
        int type = this.type;
        // Every branch passes its value to j_2.r before returning it. Any type other than 0 or 1,
        // e.g. 2 or -1, reaches the outer default and then the inner default, so it returns
        // secondProvider.
        switch (type) {
            case 0:
                d8.a_2 instance = d8.a_2.e();
                j_2.r(instance);
                return instance;
            case 1:
                switch (type) {
                    case 1:
                        v7.b_2 firstProvider = dependencies.firstProvider;
                        j_2.r(firstProvider);
                        return firstProvider;
                    default:
                        v7.b_2 secondProvider = dependencies.secondProvider;
                        j_2.r(secondProvider);
                        return secondProvider;
                }
            default:
                switch (type) {
                    case 1:
                        v7.b_2 firstProvider = dependencies.firstProvider;
                        j_2.r(firstProvider);
                        return firstProvider;
                    default:
                        v7.b_2 secondProvider = dependencies.secondProvider;
                        j_2.r(secondProvider);
                        return secondProvider;
                }
        }
    }
}
