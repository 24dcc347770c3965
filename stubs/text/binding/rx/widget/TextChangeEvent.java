// Stand-in for the RxBinding-style TextChangeEvent the app imports from text.binding.rx.widget:
// one change of a TextView's text, carrying its Editable after the change.
package text.binding.rx.widget;

import android.text.Editable;

public final class TextChangeEvent {
    private final Editable editable;

    TextChangeEvent(Editable editable) {
        this.editable = editable;
    }

    public Editable editable() {
        return editable;
    }
}
