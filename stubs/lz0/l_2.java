package lz0;

/** Stands for kotlin.jvm.functions.Function1 under its obfuscated name; extends it so both sides agree. */
public interface l_2<P1,R> extends kotlin.jvm.functions.Function1<P1,R> {
}
