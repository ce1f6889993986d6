/*
 * Reads one value from a j0 body with the adapter b_4. It first reuses the Reader cached in
 * body.f. If none is cached, it builds one over body.g() and caches it. The charset comes from the
 * content type's c_4 name and defaults to UTF-8. The whole input must make up exactly one value,
 * and body.close() runs whether reading succeeds or throws.
 */
package a0.h0.a;

import a0.h;

import c.d.c.b0_2;
import c.d.c.k;
import c.d.c.r;

import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import y.j0;
import y.y_2;

public final class c_2<T> implements h {
    public final k a;
    public final b0_2<T> b_4;

    public c_2(k gson, b0_2<T> adapter) {
        this.a = gson;
        this.b_4 = adapter;
    }

    @Override 
    public Object a(Object value) {
        j0 body = (j0) value;
        k gson = this.a;
        Reader reader = body.f;
        if (reader == null) {
            z.h source = body.g();
            y_2 contentType = body.e();
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                // Charset.forName throws IllegalCharsetNameException or
                // UnsupportedCharsetException, and both are IllegalArgumentException subclasses.
                // An unknown or malformed name is swallowed here, so charset stays UTF-8.
                try {
                    String charsetName = contentType.c_4;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException e) {
                }
            }

            reader = new j0.a(source, charset);
            // Caching the reader on the body lets a later read of the same body get the same
            // Reader instead of a second one over the same source.
            body.f = reader;
        }
        Objects.requireNonNull(gson);
        c.d.c.g0.a jsonReader = new c.d.c.g0.a(reader);
        jsonReader.g = gson.j;
        try {
            Object result = b_4.a(jsonReader);
            // If anything is left after the adapter's value, for example a second value after the
            // first, this check fails and r is thrown even though a result was read.
            if (jsonReader.w0() != c.d.c.g0.b.END_DOCUMENT) {
                throw new r("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }
}
