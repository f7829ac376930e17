/*
 * Gson adapter that writes a value with the adapter for its actual runtime class when that class
 * is more specific than the declared type, and always reads through the declared delegate. write
 * asks getRuntimeType for the concrete type, fetches that type's adapter from the shared Gson
 * instance, and uses isReflectiveAdapter to decide which adapter wins.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {

    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        Type runtimeType = getRuntimeType(type, value);
        // A custom adapter beats a reflective one. If the declared type has a registered adapter
        // but a subclass value would be handled reflectively, the declared delegate is kept;
        // otherwise the runtime adapter is used.
        if (runtimeType != type) {
            TypeAdapter<?> runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
            if (!(runtimeTypeAdapter instanceof com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.Adapter) || isReflectiveAdapter(delegate)) {
                chosen = (TypeAdapter<T>) runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    /**
     * Finds a compatible runtime type if it is more specific
     */
    public static Type getRuntimeType(Type type, Object value) {
        // Parameterized types and null values keep the declared type, since only a bare class or
        // type variable can be swapped for the value's class.
        if (value != null && (type instanceof Class || type instanceof TypeVariable)) {
            type = value.getClass();
        }
        return type;
    }

    /**
     * Returns true if the adapter is or delegates to a ReflectiveTypeAdapter.Adapter.
     */
    public static boolean isReflectiveAdapter(TypeAdapter<?> adapter) {
        while (adapter instanceof SerializationDelegatingTypeAdapter) {
            TypeAdapter<?> delegate = ((SerializationDelegatingTypeAdapter<?>) adapter).getSerializationDelegate();
            // Stops on self-delegation, which would otherwise loop forever.
            if (delegate == adapter) {
                //self-delegate
                break;
            } else {
                adapter = delegate;
            }
        }
        return adapter instanceof com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.Adapter;
    }
}
