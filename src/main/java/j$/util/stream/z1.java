/*
 * Provides the int-element stage of a stream pipeline. Intermediate operations such as y, X, h,
 * i0, F, M and a0 return a new stage object built from this one with U2.INT_VALUE and a set of T2
 * flags. Terminal operations build an operation object, hand it to w0, j0 or x0, and cast what
 * comes back. Elements leave a source through z0, which adapts the spliterator and the sink and
 * then pulls one element at a time. The nested classes j, k and i are the concrete bases: j
 * answers true from F0, k answers false, and i is built on a source spliterator and rejects F0 and
 * G0.
 */
package j$.util.stream;

import j$.util.Spliterator;
import j$.util.function.A;
import j$.util.function.BiConsumer;
import j$.util.function.J;
import j$.util.function.ToIntFunction;

import java.util.Iterator;
import java.util.Objects;

abstract class z1<E_IN>
        extends h1<E_IN, Integer, C1>
        implements C1 {

    /**
     * Constructor for the head of a stream pipeline.
     *
     * @param source the stream source
     * @param sourceFlags the source flags for the stream source
     * @param parallel {@code true} if the pipeline is parallel
     */
    z1(Spliterator source,
                int sourceFlags, boolean parallel) {
        super(source, sourceFlags, parallel);
    }

    /**
     * Constructor for a stage appended to an existing pipeline.
     *
     * @param upstream the stage this one is appended to
     * @param opFlags the operation flags of the new stage
     */
    z1(h1 upstream, int opFlags) {
        super(upstream, opFlags);
    }

    /**
     * Adapt a {@code Spliterator<Integer>} to a {@code Spliterator.b}.
     *
     * @implNote
     * The implementation attempts to cast to a Spliterator.b, and throws an
     * exception if this cast is not possible.
     */
    private static Spliterator.b adapt(Spliterator s) {
        // A spliterator already of type Spliterator.b is returned unchanged, and anything else is
        // rejected rather than wrapped, so spliterator_2, z0, i.E and i.Q each get either a
        // Spliterator.b or an exception.
        if (s instanceof Spliterator.b) {
            return (Spliterator.b) s;
        }
        else {
            // When i3.a is true, i3.a is called with a message and the following throw null raises
            // NullPointerException, so the UnsupportedOperationException below is reached only
            // when i3.a is false.
            if (i3.a) {
                i3.a(h1.class, "using IntStream.adapt(Spliterator<Integer> s)");
                throw null;
            }
            throw new UnsupportedOperationException("IntStream.adapt(Spliterator<Integer> s)");
        }
    }

    @Override
    final U2 A0() {
        return U2.INT_VALUE;
    }

    @Override
    final Spliterator J0(T1 ph, J supplier, boolean isParallel) {
        return new a3<>(ph, supplier, isParallel);
    }

    @Override
    public void E(j$.util.function.w_2 action) {
        Objects.requireNonNull(action);
        // E and Q differ only in the boolean passed to w1.b, and the source stage i overrides both
        // to bypass w1.b when sequential.
        w0(new w1.b(action, true));
    }

    @Override
    public final Stream F(j$.util.function.x_2 mapper) {
        Objects.requireNonNull(mapper);
        return new z1$e(this, this, U2.INT_VALUE,
                                       T2.p | T2.n, mapper);
    }

    @Override
    public final int K(int identity, j$.util.function.v op) {
        Objects.requireNonNull(op);
        // op and identity reach k2 in the reverse of this method's parameter order, and the
        // Integer cast unboxes what w0 returns.
        return (Integer) w0(new k2(U2.INT_VALUE, op, identity));
    }

    @Override
    public final boolean L(j$.util.function.y predicate) {
        // L, R and b build the same Q1.s operation and differ only in the N1 constant: ALL here,
        // NONE in R and ANY in b.
        return (Boolean) w0(Q1.s(predicate, N1.ALL));
    }

    @Override
    public final C1 M(j$.util.function.x_2 mapper) {
        return new z1$g(this, this, U2.INT_VALUE,
                                       T2.p | T2.n | T2.t, mapper);
    }

    @Override
    public final boolean R(j$.util.function.y predicate) {
        return (Boolean) w0(Q1.s(predicate, N1.NONE));
    }

    @Override
    public final s1 asDoubleStream() {
        return new p1.i<Integer>(this, U2.INT_VALUE, T2.p | T2.n) {
            @Override
            A2 G0(final int flags, final A2 sink) {
                return new A2.b<Double>(sink) {
                    @Override
                    public void accept(int t) {
                        // Widening int to double is exact, so every value reaches the downstream
                        // sink with the same magnitude.
                        a.accept((double) t);
                    }
                };
            }
        };
    }

    @Override
    public final H1 asLongStream() {
        return new D1.i<Integer>(this, U2.INT_VALUE, T2.p | T2.n) {
            @Override
            A2 G0(final int flags, final A2 sink) {
                return new A2.b<Long>(sink) {
                    @Override
                    public void accept(int t) {
                        // Widening int to long is exact as well.
                        a.accept((long) t);
                    }
                };
            }
        };
    }

    @Override
    public final j$.util.o average() {
        long[] avg = (long[]) j0(E.a, M.a, K.a);
        // The double cast comes before the division so the fraction survives: avg = {4, 10} gives
        // 10.0 / 4 = 2.5 rather than 2. When avg[0] is not positive, o.a() is returned and no
        // division is done.
        return avg[0] > 0
               ? j$.util.o.d((double)avg[1] / avg[0])
               : j$.util.o.a();
    }

    @Override
    public final boolean b(j$.util.function.y predicate) {
        return (Boolean) w0(Q1.s(predicate, N1.ANY));
    }

    @Override
    public final Stream boxed() {
        return F(Integer::valueOf);
    }

    @Override
    public final long count() {
        // Counts by mapping each element with h(I.a) into a new stage, casting that stage to D1
        // and returning its sum(), so the result is a long.
        return ((D1)h(I.a)).sum();
    }

    @Override
    public final C1 distinct() {
        // Boxes the values, removes duplicates and unboxes them again.
        Stream stream = ((y2) F(Integer::valueOf)).distinct();
        ToIntFunction<Integer> function = Integer::intValue;
        return ((y2) stream).m(function);
    }

    @Override
    public final C1 a0(j$.util.function.w_2 action) {
        Objects.requireNonNull(action);
        // Flag value 0 sets no T2 flags on the new z1$b stage.
        return new z1$b(this, this, U2.INT_VALUE, 0, action);
    }

    @Override
    public final j$.util.p findAny() {
        // findAny and findFirst build the same t1 and differ only in its first argument, false
        // here and true in findFirst.
        return (j$.util.p) w0(new t1<>(false, U2.INT_VALUE, j$.util.p.a(),
                                                         R0.a,
                                                         u1.b::new));
    }

    @Override
    public final j$.util.p findFirst() {
        return (j$.util.p) w0(new t1<>(true, U2.INT_VALUE, j$.util.p.a(),
                                                         R0.a,
                                                         u1.b::new));
    }

    @Override
    public final H1 h(j$.util.function.z_2 mapper) {
        Objects.requireNonNull(mapper);
        return new z1$f(this, this,
                                       U2.INT_VALUE,
                                       T2.p | T2.n, mapper);
    }

    @Override
    public final s1 i0(j$.j0_2 mapper) {
        Objects.requireNonNull(mapper);
        return new A1(this, this,
                                       U2.INT_VALUE,
                                       T2.p | T2.n, mapper);
    }

    @Override
    public Iterator iterator_2() {
        // Both iterator methods return j$.util.u.g over spliterator_2(), so they behave alike.
        return j$.util.u.g(spliterator_2());
    }

    @Override
    public final j$.util.s.b iterator() {
        return j$.util.u.g(spliterator_2());
    }

    @Override
    public l1 unordered() {
        // When B0() is false the stage is returned as it is, and no B1 stage is appended.
        return !B0() ? this : new B1(this, this, U2.INT_VALUE, T2.r);
    }

    @Override
    public final Object j0(J supplier, j$.util.function.H combiner, BiConsumer accumulator) {
        // The third argument is wrapped in a G, and only supplier and combiner get an explicit
        // requireNonNull here. They reach o2 in the order svc, combiner, supplier.
        G svc = new G(accumulator);
        Objects.requireNonNull(supplier);
        Objects.requireNonNull(combiner);
        return w0(new o2(U2.INT_VALUE, svc, combiner, supplier));
    }

    @Override
    public final j$.util.p max() {
        // max and min both reduce through Z with the matching Math method, so they share Z's
        // handling of an empty stream.
        return Z(Math::max);
    }

    @Override
    public final j$.util.p min() {
        return Z(Math::min);
    }

    @Override
    public final j$.util.p Z(j$.util.function.v op) {
        Objects.requireNonNull(op);
        return (j$.util.p) w0(new m2(U2.INT_VALUE, op));
    }

    @Override
    public void Q(j$.util.function.w_2 action) {
        Objects.requireNonNull(action);
        w0(new w1.b(action, false));
    }

    @Override
    public final C1 limit(long maxSize) {
        // A negative maxSize throws IllegalArgumentException with the value as its message, e.g.
        // limit(-1) gives "-1". A maxSize of 0 still appends a B2.g stage with skip 0.
        if (maxSize < 0) throw new IllegalArgumentException(Long.toString(maxSize));
        return B2.g(this, 0, maxSize);
    }

    @Override
    final R1.a s0(long size, j$.util.function.x_2 generator) {
        return S1.p(size);
    }

    @Override
    public final C1 X(j$.util.function.y predicate) {
        Objects.requireNonNull(predicate);
        return new z1$h(this, this,
                                       U2.INT_VALUE, T2.t, predicate);
    }

    @Override
    public final C1 y(A mapper) {
        Objects.requireNonNull(mapper);
        return new z1$d(this, this,
                                       U2.INT_VALUE,
                                       T2.p | T2.n, mapper);
    }

    @Override
    public final int[] toArray() {
        // x0 is called with H.a, its result is passed to S1.n as an R1.c, and e() yields the
        // array, cast to int[].
        return (int[]) S1.n((R1.c) x0(H.a))
                .e();
    }

    @Override
    public final C1 skip(long n) {
        if (n < 0) throw new IllegalArgumentException(Long.toString(n));
        // skip(0) returns this stage itself, so no B2 stage is added. A positive n calls B2.g with
        // limit -1, e.g. skip(3) becomes B2.g(this, 3, -1).
        if (n == 0) return this;
        else {
            long limit = -1;
            return B2.g(this, n, limit);
        }
    }

    @Override
    public final C1 sorted() {
        return new K2(this);
    }

    @Override
    public final Spliterator.b spliterator_2() {
        // super.spliterator() is used so that this call does not reach the spliterator() override
        // below, which delegates back here; calling spliterator() would recurse without end.
        return adapt(super.spliterator());
    }

    @Override
    public Spliterator spliterator() {
        return spliterator_2();
    }

    @Override
    public final int sum() {
        // sum is the same k2 reduction as K, with identity 0 and L.a as the operator.
        return (Integer) w0(new k2(U2.INT_VALUE, L.a, 0));
    }

    @Override
    public final j$.util.m summaryStatistics() {
        // Collects into a fresh j$.util.m through j0, passing m::accept as the second argument and
        // a1.a as the third.
        return (j$.util.m) j0(j$.util.m::new, j$.util.m::accept, a1.a);
    }

    @Override
    final R1 y0( T1 ph, Spliterator spliterator,
                        boolean flattenTree, j$.util.function.x_2 arrayFactory) {
        return S1.g(ph, spliterator, flattenTree);
    }

    @Override
    final void z0(Spliterator spl, A2 sink) {
        // The spliterator goes through adapt. The sink is used directly when it is a w_2, and is
        // otherwise wrapped in j$.util.stream.c.
        Spliterator.b spliterator = adapt(spl);
        j$.util.function.w_2 adaptedSink;
        if (sink instanceof j$.util.function.w_2) {
            adaptedSink = (j$.util.function.w_2) sink;
        } else {
            // As in adapt, when i3.a is true the call is followed by throw null.
            if (i3.a) {
                i3.a(h1.class, "using IntStream.adapt(Sink<Integer> s)");
                throw null;
            }
            adaptedSink = new j$.util.stream.c(sink);
        }
        // p() is checked before every tryAdvance, so no further element is pulled once it returns
        // true. The loop also ends when tryAdvance returns false at the end of the source.
        while (!sink.p() && spliterator.tryAdvance(adaptedSink)) { }
    }

    /**
     * Base class for a stateful intermediate stage of a int-valued stream.
     *
     * @param <E_IN> the type of elements in the upstream source.
     */
    abstract static class j<E_IN>
            extends z1<E_IN> {

        @Override
        final boolean F0() {
            // F0 is final here, so it is true for every stage built on j and false for every stage
            // built on k.
            return true;
        }

        j(h1 upstream, U2 inputShape,
                   int opFlags) {
            super(upstream, opFlags);
        }

        @Override
        public C1 parallel() {
            // parallel and sequential switch the mode through parallel_2 and sequential_2, and
            // return this same stage rather than a new one.
            parallel_2();
            return this;
        }

        @Override
        public C1 sequential() {
            sequential_2();
            return this;
        }
    }

    /**
     * Base class for a stateless intermediate stage of a int-valued stream.
     *
     * @param <E_IN> the type of elements in the upstream source.
     */
    abstract static class k<E_IN>
            extends z1<E_IN> {
        @Override
        final boolean F0() {
            return false;
        }

        k(h1 upstream,
                    U2 inputShape,
                    int opFlags) {
            super(upstream, opFlags);
        }

        @Override
        public C1 parallel() {
            parallel_2();
            return this;
        }

        @Override
        public C1 sequential() {
            sequential_2();
            return this;
        }
    }

    /**
     * Source stage of a IntStream.
     *
     * @param <E_IN> type of elements in the upstream source.
     */
    static class i<E_IN> extends z1<E_IN> {

        i(Spliterator source,
                        int sourceFlags, boolean parallel) {
            super(source, sourceFlags, parallel);
        }

        @Override
        final boolean F0() {
            // Both F0 and G0 throw UnsupportedOperationException on the source stage i.
            throw new UnsupportedOperationException();
        }

        @Override
        public C1 parallel() {
            parallel_2();
            return this;
        }

        @Override
        public C1 sequential() {
            sequential_2();
            return this;
        }

        @Override
        public void E(j$.util.function.w_2 action) {
            // A sequential source bypasses w1.b and w0: it feeds the adapted I0() straight to the
            // action through forEachRemaining. A parallel source goes through the z1
            // implementation.
            if (!isParallel()) {
                adapt(I0()).forEachRemaining(action);
            }
            else {
                super.E(action);
            }
        }

        @Override
        public void Q(j$.util.function.w_2 action) {
            // Q takes the same shortcut as E when the source is sequential.
            if (!isParallel()) {
                adapt(I0()).forEachRemaining(action);
            }
            else {
                super.Q(action);
            }
        }

        @Override
        final A2 G0(int flags, A2 sink) {
            throw new UnsupportedOperationException();
        }
    }


}
