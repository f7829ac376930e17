/*
 * Binds TypedReflectMember's type parameter to Object and adds nothing else.
 */
package reflect.meta;

public class ObjectReflectMember extends ReflectMember.TypedReflectMember<Object> {

}
