package unnamed;

public abstract class ArityLambda extends ResourceLoader implements ArityFunction<Object> {
    private final int arity;

    public ArityLambda(int i, Continuation2<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override // unnamed.ArityFunction
    public int getArity() {
        return this.arity;
    }

    @Override // unnamed.ResourceLoader
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String rendered = LambdaStringifier.render(this);
        return rendered;
    }

    public ArityLambda(int i) {
        this(i, null);
    }
}
