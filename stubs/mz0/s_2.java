package mz0;

/** Stands for kotlin.jvm.internal.Lambda under its obfuscated name. */
public abstract class s_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public s_2(int arity) {
        super(arity);
    }
}
