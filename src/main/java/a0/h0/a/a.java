/*
 * Builds the two conversion objects for a given Type. Each method asks the stored k for a b0_2
 * adapter through its c method, with the Type wrapped in c.d.c.f0.a. Method a wraps that adapter
 * in b, the side that produces g0, and method b wraps it in c_2, the side that reads j0.
 */
package a0.h0.a;

import a0.c0;
import a0.h;

import c.d.c.b0_2;
import c.d.c.k;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import y.g0;
import y.j0;

public final class a extends h.a {
    public final k a;

    public a(k gson) {
        this.a = gson;
    }

    @Override
    public h<?, g0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, c0 retrofit) {
        b0_2 adapter = a.c(new c.d.c.f0.a<>(type));
        return new b<>(a, adapter);
    }

    @Override
    public h<j0, ?> b(Type type, Annotation[] annotations, c0 retrofit) {
        b0_2 adapter = a.c(new c.d.c.f0.a<>(type));
        return new c_2<>(a, adapter);
    }

}
