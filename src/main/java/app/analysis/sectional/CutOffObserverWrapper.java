package app.analysis.sectional;

import b5.t_2;

import lz0.l_2;

import mz0.m_2;
import mz0.r_2;

/**
 * Lets the LiveData observer forward each value to the wrapped function; wrappers count as equal
 * when they wrap the same function.
 */
public final class CutOffObserverWrapper implements t_2, m_2 {

        public final l_2 function;

        public CutOffObserverWrapper(l_2 function) {
            r_2.j(function, "function");
            this.function = function;
        }

        @Override
        public final bz0.e_2<?> b() {
            return function;
        }

        @Override
        public final void c(Object value) {
            function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            // Equality requires the other object to be both kinds of wrapper and to hold an equal
            // function.
            if ((other instanceof t_2) && (other instanceof m_2)) {
                return r_2.e(b(), ((m_2) other).b());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return b().hashCode();
        }
    }
