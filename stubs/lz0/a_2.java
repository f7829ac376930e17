package lz0;

/** Stands for kotlin.jvm.functions.Function0 under its obfuscated name; extends it so both sides agree. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
