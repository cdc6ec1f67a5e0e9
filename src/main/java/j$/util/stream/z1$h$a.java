package j$.util.stream;

/**
 * Sink that passes on only the values accepted by the predicate of its {@code z1$h} stage.
 */
class z1$h$a extends A2.b<Integer> {
    final z1$h this$0;

    z1$h$a(z1$h this$0, A2 sink) {
        super(sink);
        this.this$0 = this$0;
    }
    @Override
    public void accept(int t) {
        // A value failing the predicate is dropped, and downstream receives nothing for it.
        if (((j$.h0_2) this$0.val$l).b(t))
            a.accept(t);
    }

    // The number of values passed on is not known in advance.
    @Override
    public void n(long o) {
        // The upstream size o is replaced by -1.
        a.n(-1);
    }

}
