/*
 * Converts objects to and from JSON objects using a map from field name to FieldBinding. read
 * creates an instance with the constructor, then walks each name in the input object and sets the
 * matching field. write emits every serialized field in the map's iteration order, which is
 * insertion order for the LinkedHashMap the constructor takes.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/*
    Reads and writes an object field by field through its bound fields
 */
public final class ReflectiveJsonAdapter extends TypeAdapter {

    public final InstanceConstructor constructorConstructor;
    public final Map boundFields;

    public ReflectiveJsonAdapter(InstanceConstructor constructorConstructor, LinkedHashMap boundFields) {
        this.constructorConstructor = constructorConstructor;
        this.boundFields = boundFields;
    }

    @Override
    public final Object read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            Object construct = constructorConstructor.construct();
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    FieldBinding field = (FieldBinding) boundFields.get(name);
                    // Unknown names and fields not marked for deserialization are skipped, so
                    // extra input keys are ignored rather than rejected.
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        Object fieldValue = field.typeAdapter.read(in);
                        // A JSON null read for a primitive field leaves the field at its
                        // constructed value instead of setting null into it.
                        if (fieldValue != null || !field.isPrimitive) {
                            field.reflectField.set(construct, fieldValue);
                        }
                    }
                }
            } catch (IllegalStateException e) {
                // Reader state errors are rewrapped as JsonFormatException; reflective access
                // errors are rethrown as AssertionError.
                throw new JsonFormatException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            in.endObject();
            return construct;
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        try {
            Iterator iterator = boundFields.values().iterator();
            while(iterator.hasNext()) {
                FieldBinding boundField = (FieldBinding) iterator.next();
                // a field that refers back to the object itself is not written
                if(boundField.serialized && boundField.reflectField.get(value) != value) {
                    out.name(boundField.name);
                    // The value is then written by the field's own adapter when hasCustomAdapter
                    // is set, otherwise by a RuntimeTypeAdapterWrapper around that adapter with
                    // the declared field type.
                    Object fieldValue = boundField.reflectField.get(value);
                    (boundField.hasCustomAdapter ? boundField.typeAdapter : new RuntimeTypeAdapterWrapper(boundField.context, boundField.typeAdapter, boundField.fieldType.type)).write(out, fieldValue);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        out.endObject();
    }
}
