/*
 * Turns one value into an e0 body. The adapter b writes the value through a c.d.c.g0.c_2 writer,
 * which a.e creates over a UTF-8 OutputStreamWriter backed by an f buffer. The writer is closed
 * before buffer.a0() is read into the result.
 */
package a0.h0.a;

import a0.h;

import c.d.c.b0_2;
import c.d.c.k;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import y.e0;
import y.y_2;

import z.e;
import z.f;

public final class b<T> implements h {
    /**
     * Every body that a produces carries this media type, and d is the charset the writer encodes
     * with.
     */
    public static final y_2 c = y_2.a("application/json; charset=UTF-8");
    public static final Charset d = Charset.forName("UTF-8");

    public final k a;
    public final b0_2<T> b;

    public b(k gson, b0_2<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public Object a(Object value) {
        f buffer = new f();
        OutputStreamWriter writer = new OutputStreamWriter(new e(buffer), d);
        c.d.c.g0.c_2 jsonWriter = a.e(writer);
        b.b(jsonWriter, (T) value);
        jsonWriter.close();
        return new e0(c, buffer.a0());
    }
}
