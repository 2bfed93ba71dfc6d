package com.zallalia.dhakkan.dev.intermediatelibrary.base;

import java.lang.reflect.Field;

/**
 * Base class whose toString lists each field declared on the runtime class, one per line, by
 * reflection.
 */
public class ObjectDump {
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        String newLine = System.getProperty("line.separator");

        // getClass() is the runtime subclass, so inherited fields, including any from intermediate
        // classes, are not listed.
        result.append(this.getClass().getName());
        result.append(" Object {");
        result.append(newLine);

        //determine fields declared in this class only (no fields of superclass)
        Field[] fields = this.getClass().getDeclaredFields();

        //print field names paired with their values
        for (Field field : fields) {
            result.append("  ");
            // Without this, reading a private field would throw IllegalAccessException.
            field.setAccessible(true);
            try {
                result.append(field.getName());


                result.append(": ");
                //requires access to private field:
                result.append(field.get(this));

            } catch (IllegalAccessException ex) {
                // On failure the field name and ": " are already appended, so that line ends with
                // no value.
                System.out.println(ex);
            }
            result.append(newLine);
        }
        result.append("}");

        return result.toString();
    }
}
