package lz0;

/** Stands for kotlin.jvm.functions.Function4 under its obfuscated name; extends it so both sides agree. */
public interface r_2<P1,P2,P3,P4,R> extends kotlin.jvm.functions.Function4<P1,P2,P3,P4,R> {
}
