// Replacement for pickerview's com.bigkoo.pickerview.OptionsPickerView: up to three option wheels;
// the second (third) wheel shows the sub-list of the chosen first (second) option when linked, else
// the first sub-list.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private ArrayList<T> items1;
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    private boolean linkage;
    private final int[] options = new int[3];
    private final boolean[] cyclic = new boolean[3];
    /**
     * Each column here is a platform NumberPicker, whereas the library draws its columns with its
     * own WheelView.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
    }

    public void setPicker(ArrayList<T> optionsItems) {
        setPicker(optionsItems, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        this.linkage = linkage;
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic[0] = cyclic1;
        cyclic[1] = cyclic2;
        cyclic[2] = cyclic3;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        options[0] = option1;
        options[1] = option2;
        options[2] = option3;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        listener = optionsSelectListener;
    }

    @Override
    protected void buildColumns() {
        clearColumns();
        int count = items3 != null ? 3 : items2 != null ? 2 : 1;
        for (int i = 0; i < 3; i++) {
            wheels[i] = i < count ? addColumn() : null;
            if (wheels[i] != null && i < 2) {
                final int column = i;
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        options[column] = newVal;
                        refill();
                    }
                });
            }
        }
        refill();
    }

    private void refill() {
        options[0] = fill(wheels[0], texts(items1), options[0], cyclic[0]);
        if (wheels[1] != null) {
            options[1] = fill(wheels[1], texts(items2.get(linkage ? options[0] : 0)), options[1], cyclic[1]);
        }
        if (wheels[2] != null) {
            options[2] = fill(wheels[2], texts(items3.get(linkage ? options[0] : 0).get(linkage ? options[1] : 0)),
                    options[2], cyclic[2]);
        }
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(String.valueOf(item));
        }
        return texts;
    }

    @Override
    protected void onConfirm() {
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                options[i] = wheels[i].getValue();
            }
        }
        if (listener != null) {
            listener.onOptionsSelect(options[0], options[1], options[2]);
        }
    }
}
