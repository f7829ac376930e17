/*
 * Turns a boolean Java expression into a runnable Condition by compiling it at runtime with
 * Janino. Each call to compileCondition cooks a new class and creates one instance of it. It then
 * binds two property resolvers to that instance: the one given at construction and the inherited
 * logback context.
 */
package app.conditions;

import ch.qos.logback.core.joran.conditional.PropertyWrapperForScripts;
import ch.qos.logback.core.spi.ContextAwareBase;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.commons.compiler.CompileException;
import org.codehaus.janino.ClassBodyEvaluator;

import app.conditions.containers.PropertyResolver;

/**
 * Compiles conditional Java expressions into {@link Condition} instances.
 */
public class ExpressionEvaluator extends ContextAwareBase {
    public final PropertyResolver propertyContainer;
    public Map<String, String> expressionCache = new HashMap<>();
    /**
     * The prefix and suffix wrap the input, so "x > 1" becomes "public boolean evaluate() { return
     * x > 1; }", and the input must therefore be a single expression with no trailing semicolon.
     * Both fields are static and mutable, so a change affects every instance.
     */
    public static String expressionPrefix = "public boolean evaluate() { return ";
    public static String expressionSuffix = "; }";

    public ExpressionEvaluator( final PropertyResolver container ) {
        this.propertyContainer = container;
    }

    /**
     * Wraps the expression in an evaluate() method body, compiles it and binds the property containers.
     */
    public Condition compileCondition( final String javaCode )
        throws IllegalAccessException, CompileException, InstantiationException, SecurityException, NoSuchMethodException, IllegalArgumentException, InvocationTargetException
    {
        final ClassBodyEvaluator cbe = new ClassBodyEvaluator();
        cbe.setImplementedInterfaces( new Class[] {Condition.class} );
        cbe.setExtendedClass( PropertyWrapperForScripts.class );
        cbe.setParentClassLoader( ClassBodyEvaluator.class.getClassLoader() );
        cbe.cook( expressionPrefix + javaCode + expressionSuffix );
        Class<?> cls = cbe.getClazz();
        final Condition condition = (Condition) cls.newInstance();
        cls.getMethod( "setPropertyContainers", PropertyResolver.class,
                PropertyResolver.class ).invoke( condition, propertyContainer, context );
        return condition;
    }
}
