/*
 * Matches the class found by name as TextInputEditText and otherwise behaves exactly as
 * AppCompatEditTextType.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class TextInputEditTextDescriptor extends AppCompatEditTextType {


        public final Class viewClass = ReflectionUtils.findClass("com.google.android.material.textfield.TextInputEditText");

        @Override
        public Class getViewClass() {
            return viewClass;
        }

}
