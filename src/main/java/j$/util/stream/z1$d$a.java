package j$.util.stream;

/**
 * Sink that passes each value on after mapping it with the mapper of its {@code z1$d} stage.
 */
class z1$d$a extends A2.b<Integer> {
    final z1$d this$0;

    z1$d$a(z1$d this$0, A2 sink) {
        super(sink);
        this.this$0 = this$0;
    }
    @Override
    public void accept(int t) {
        // The value passed on is the result of the stage's mapper, cast to j$.n0.
        a.accept(((j$.n0) this$0.val$l).a(t));
    }
}
