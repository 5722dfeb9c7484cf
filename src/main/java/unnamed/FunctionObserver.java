package unnamed;

public final class FunctionObserver implements vd4, qo2 {
    public final SongListObserver function;

    public FunctionObserver(SongListObserver function) {
        String unused = Strings.a("", "");
        this.function = function;
    }

    @Override
    public final do2<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof vd4) && (obj instanceof qo2)) {
            do2<?> function = ((qo2) obj).a();
            return o93.a(this.function, function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
