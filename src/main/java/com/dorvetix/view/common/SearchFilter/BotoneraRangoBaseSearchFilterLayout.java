package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Range selector over six RadioButtons. The first tap marks one end and the second tap marks the
 * other. Every button between them is then switched on and its value is added to
 * localSearchFilter. Subclasses supply the texts, the possible values and which button comes first
 * (btn1 or btn2).
 */
public abstract class BotoneraRangoBaseSearchFilterLayout  extends LinearLayout implements View.OnFocusChangeListener, View.OnClickListener {
    //Texto que vamos a mostrar en los Botones.
    protected String TEXT1, TEXT2, TEXT3, TEXT4, TEXT5, TEXT6;

    //RadioGroup y sus ID
    int btnGroupId;
    RadioGroup btnGroup;

    //RadioButtons
    RadioButton btn1, btn2, btn3, btn4, btn5, btn6;

    //IDs de RadioButtons
    int btnMas1Id, btnMas2Id, btnMas3Id, btnMas4Id, btnMas5Id, btnMas6Id;

    //Divisores UI
    View divider1,divider2,divider3,divider4,divider5;

    //IDs de Divisores UI
    int divider1ID,divider2ID,divider3ID,divider4ID,divider5ID;

    //Valores posibles para realizar la búsqueda.
    List<SearchFilter.Value> defaultValues;

    SearchFilter.Value value;

    //Variable interna que vamos a utilizar para realizar las validaciones.
    private int btnFirstCurrentSelected = 0;
    private int btnLastCurrentSelected = 0;

    /**
     * Tag positions (1..6) of the two ends. They are only read once both ends are set, and are
     * overwritten before the next read.
     */
    private int firstPosition = -1;
    private int lastPosition = -1;

    //Copia local del SearchFilter sobre la que realizamos los cambios.
    SearchFilter localSearchFilter;

    //Guardamos todos los botónes en un mapa para poder accerder a ellos con más facilidad.
    private Map<Integer,RadioButton> buttonMap = new LinkedHashMap<>();

    //Guardamos todos los dividers en un mapa para poder accerder a ellos con más facilidad.
    private Map<Integer,View> dividerMap = new LinkedHashMap<>();

    //Listener utilizado para informar cuál es el filtro nuevo configurado.
    OnFilterUpdateListener listener;

    /**
     * The abstract hooks run inside this constructor, before subclass field initializers.
     * Overrides of setTEXTn and initValues must not depend on subclass fields.
     */
    public BotoneraRangoBaseSearchFilterLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        initAttrs(context, attrs);
        initTexts();
        //Inicializamos los valores default
        initValues();
    }

    /**
     * Inicializamos los IDs que utilizan los controles de esta clase.
     * Si no pasas algún control se lanza una excepción.
     * @param context Context de la actividad.
     * @param attrs Atributos de la vista.
     */
    private void initAttrs(Context context, AttributeSet attrs){
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.BotoneraRangoBaseSearchFilterLayout,
                0, 0);
        // Styleable entries are read by index: 0..5 are the button ids, 6 is the RadioGroup and
        // 7..11 are the dividers. -1 marks an attribute missing from the XML.
        btnMas1Id = a.getResourceId(0,-1);
        btnMas2Id = a.getResourceId(1,-1);
        btnMas3Id = a.getResourceId(2,-1);
        btnMas4Id = a.getResourceId(3,-1);
        btnMas5Id = a.getResourceId(4,-1);
        btnMas6Id = a.getResourceId(5,-1);
        btnGroupId = a.getResourceId(6,-1);

        divider1ID = a.getResourceId(7,-1);
        divider2ID = a.getResourceId(8,-1);
        divider3ID = a.getResourceId(9,-1);
        divider4ID = a.getResourceId(10,-1);
        divider5ID = a.getResourceId(11,-1);
        a.recycle();

        // All twelve ids are required. The first missing one throws while the view is being
        // inflated.
        if(btnMas1Id == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(btnMas2Id == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(btnMas3Id == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(btnMas4Id == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(btnMas5Id == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(btnMas6Id == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(btnGroupId == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(divider1ID == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(divider2ID == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(divider3ID == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(divider4ID == -1){
            throw new IllegalStateException(" id not set");
        }
        else if(divider5ID == -1){
            throw new IllegalStateException(" id not set");
        }
    }

    /**
     * Necesitamos implementar estos métodos para que la clase derivada
     * defina los textos de los botones.
     */
    private void initTexts(){
        setTEXT1();
        setTEXT2();
        setTEXT3();
        setTEXT4();
        setTEXT5();
        setTEXT6();
    }

    public abstract void setTEXT1();
    public abstract void setTEXT2();
    public abstract void setTEXT3();
    public abstract void setTEXT4();
    public abstract void setTEXT5();
    public abstract void setTEXT6();

    /**
     * The first call also tags the button with its position, registers this as its click listener
     * and stores it in buttonMap. getBtn2..getBtn6 follow the same pattern. Until a getter runs,
     * its button's taps are not handled here.
     */
    public RadioButton getBtn1() {
        if(btn1!=null){
            return btn1;
        }else{
            btn1 = findViewById(btnMas1Id);
            btn1.setTag(1);
            btn1.setOnClickListener(this);
            buttonMap.put(1,btn1);
            return btn1;
        }
    }

    public RadioButton getBtn2() {
        if(btn2!=null){
            return btn2;
        }else{
            btn2 = findViewById(btnMas2Id);
            btn2.setTag(2);
            btn2.setOnClickListener(this);
            buttonMap.put(2,btn2);
            return btn2;
        }
    }

    public RadioButton getBtn3() {
        if(btn3!=null){
            return btn3;
        }else{
            btn3 = findViewById(btnMas3Id);
            btn3.setTag(3);
            btn3.setOnClickListener(this);
            buttonMap.put(3,btn3);
            return btn3;
        }
    }

    public RadioButton getBtn4() {
        if(btn4!=null){
            return btn4;
        }else{
            btn4 = findViewById(btnMas4Id);
            btn4.setTag(4);
            btn4.setOnClickListener(this);
            buttonMap.put(4,btn4);
            return btn4;
        }
    }

    public RadioButton getBtn5() {
        if(btn5!=null){
            return btn5;
        }else{
            btn5 = findViewById(btnMas5Id);
            btn5.setTag(5);
            btn5.setOnClickListener(this);
            buttonMap.put(5,btn5);
            return btn5;
        }
    }

    public RadioButton getBtn6() {
        if(btn6!=null){
            return btn6;
        }else{
            btn6 = findViewById(btnMas6Id);
            btn6.setTag(6);
            btn6.setOnClickListener(this);
            buttonMap.put(6,btn6);
            return btn6;
        }
    }

    /**
     * Only the group gets the focus listener. Taps are handled through the buttons.
     */
    public RadioGroup getBtnGroup() {
        if(btnGroup!=null){
            return btnGroup;
        }else{
            btnGroup = findViewById(btnGroupId);
            btnGroup.setOnFocusChangeListener(this);
            return btnGroup;
        }
    }

    /**
     * The divider1..divider5 fields stay null until their getters run. onClick passes these fields
     * directly.
     */
    public View getDivider1(){
        if(divider1 != null){
            return divider1;
        }else{
            divider1 = findViewById(divider1ID);
            dividerMap.put(1,divider1);
            return  divider1;
        }
    }

    public View getDivider2(){
        if(divider2 != null){
            return divider2;
        }else{
            divider2 = findViewById(divider2ID);
            dividerMap.put(2,divider2);
            return  divider2;
        }
    }

    public View getDivider3(){
        if(divider3 != null){
            return divider3;
        }else{
            divider3 = findViewById(divider3ID);
            dividerMap.put(3,divider3);
            return  divider3;
        }
    }

    public View getDivider4(){
        if(divider4 != null){
            return divider4;
        }else{
            divider4 = findViewById(divider4ID);
            dividerMap.put(4,divider4);
            return  divider4;
        }
    }

    public View getDivider5(){
        if(divider5 != null){
            return divider5;
        }else{
            divider5 = findViewById(divider5ID);
            dividerMap.put(5,divider5);
            return  divider5;
        }
    }


    /**
     * Método que se necesita implementar para que el campo funcione, de otro modo, no
     * notificamos los cambios del filtro.
     * @param filterUpdateListener Listener que recibe el filtro actualizado.
     */
    public void setFilterUpdateListener(OnFilterUpdateListener filterUpdateListener) {
        listener = filterUpdateListener;
    }

    public OnFilterUpdateListener getFilterUpdateListener(){
        return  listener;
    }


    /**
     * Método que se ejecuta cada vez que el control tenga el evento onFocus.
     * Importante: Solo entramos en funcionamiento cuando perdemos el focus. De esta forma nos evitamos
     * llamar al listener todo el tiempo.
     * @param view El RadioGroup btnGroup
     * @param b La posibilidad de tener el focus
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        // Only losing focus notifies the listener. An IllegalStateException from the listener is
        // printed and ignored; other exceptions propagate.
        if(listener != null){
            if(!b) {
                try {
                    listener.onFilterUpdateListener(localSearchFilter);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Es el método que nos facilita el pintado del botón pasado como parametro.
     */
    private void setBtnOn(RadioButton btn){
        // The middle shape is applied first. The first visible button and btn6 then replace it
        // with their start/end shapes, so the later checks win.
        btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera));
        if(btn.getId() == getFirstButton().getId()){
            btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera_start));
        }
        if(btn.getId() == getBtn6().getId()){
            btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera_end));
        }
    }

    /**
     * Es el método con el que podemos marcar un bloque de botones como seleccionados.
     * Además, marcamos como encendidos los divisores entre ellos.
     * @param first Primera posición del bloque.
     * @param last Ultima posición del bloque.
     */
    private void setOnBlock(int first, int last){
        // Example: setOnBlock(2,4) lights btn2..btn4 and dividers 2 and 3, and adds the three
        // values in ascending order. Divider 4, right of the last button, stays off. Keys missing
        // from the maps are skipped.
        for(int i = first; i<= last; i++){
            RadioButton btn = buttonMap.get(i);
            View divider = dividerMap.get(i);
            if(btn!=null){
                setBtnOn(btn);
                if(i!=last) {
                    if (divider != null) {
                        divider.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_on));
                    }
                }
                updateSearchFilter(btn);
            }
        }
    }


    /**
     * Las validaciones necesarias para poder realizar el retorno de valores nuevos
     * para nuestro objeto SearchFilter.
     * Con el primer botón pulsado se marca el inicio del rango y con el segundo se completa;
     * pulsar dos veces el mismo botón limpia la selección.
     */
    private void updateBtnStates(RadioButton btn, View devider){
        // Both ends empty means a new range starts. The previous highlight and selection are wiped
        // before this tap is painted.
        if(btnFirstCurrentSelected==0 && btnLastCurrentSelected==0){
            setUIAllOff();
            localSearchFilter.removeAllSelectedValues();
        }

        if(btnFirstCurrentSelected==0){
            setBtnOn(btn);
            btnFirstCurrentSelected = btn.getId();
            firstPosition = (int)btn.getTag();
        }else if(btnLastCurrentSelected==0){
            setBtnOn(btn);
            btnLastCurrentSelected = btn.getId();
            lastPosition = (int)btn.getTag();
        }

        // Both ends are set, so reset the counters so the next tap begins a new range. The
        // selection is then rebuilt from scratch.
        if(btnFirstCurrentSelected!=0 && btnLastCurrentSelected!=0) {
            localSearchFilter.removeAllSelectedValues();

            btnFirstCurrentSelected = 0;
            btnLastCurrentSelected = 0;

            // Tap order does not matter: tapping btn5 then btn3 paints 3..5.
            if(firstPosition < lastPosition){
                setOnBlock(firstPosition,lastPosition);
            }else if(lastPosition < firstPosition){
                setOnBlock(lastPosition, firstPosition);
            }else {
                btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
                if(devider!=null){
                    devider.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));
                }

                if(btn.getId() == getFirstButton().getId()){
                    btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));
                }
                if(btn.getId() == getBtn6().getId()){
                    btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_end));
                }

                localSearchFilter.removeAllSelectedValues();
                btnFirstCurrentSelected = 0;
                btnLastCurrentSelected = 0;
            }
        }else{
            // Only the start is set, so the selection holds that single value until the end tap.
            updateSearchFilter(btn);
        }

        // The listener is told after every tap, including the first tap of a pair.
        if (listener != null) {
            listener.onFilterUpdateListener(localSearchFilter);
        }
    }

    /**
     * Con este método la vista se limpia y se remueven todos los valores de la lista de valores
     * de nuestro objeto SearchFilter.
     */
    private void allOff(){
        setUIAllOff();
        localSearchFilter.removeAllSelectedValues();
        btnFirstCurrentSelected = 0;

        if (listener != null) {
            listener.onFilterUpdateListener(localSearchFilter);
        }
    }

    /**
     * Se llama cuando necesitamos inisializar o quitar todo los estilos de nuestros widgets.
     * Importante: Este método debe ser implementado en la clase derivada.
     */
    protected abstract void setUIAllOff();

    /**
     * Retorna el primer botón visible de la botonera, definido por la clase derivada.
     */
    protected abstract RadioButton getFirstButton();


    /**
     * Maps an index of defaultValues to its button and replays a tap on it. With btn1 first, index
     * i is button i+1; with btn2 first, it is button i+2, so index 5 does nothing. Indexes outside
     * 0..5 are ignored. Each button is passed with the divider on its left.
     */
    private void updateBtnByPosition(int position){
        switch (position){
            case 5:
                if(getFirstButton().getId() == btnMas1Id){
                    updateBtnStates(getBtn6(),divider5);
                }
                break;

            case 4:
                if(getFirstButton().getId() == btnMas1Id){
                    updateBtnStates(getBtn5(),divider4);
                }else{
                    updateBtnStates(getBtn6(),divider5);
                }
                break;

            case 3:
                if(getFirstButton().getId() == btnMas1Id){
                    updateBtnStates(getBtn4(),divider3);
                }else{
                    updateBtnStates(getBtn5(),divider4);
                }
                break;

            case 2:
                if(getFirstButton().getId() == btnMas1Id){
                    updateBtnStates(getBtn3(),divider2);
                }else{
                    updateBtnStates(getBtn4(),divider3);
                }
                break;

            case 1:
                if(getFirstButton().getId() == btnMas1Id){
                    updateBtnStates(getBtn2(),divider1);
                }else{
                    updateBtnStates(getBtn3(),divider2);
                }
                break;

            case 0:
                if(getFirstButton().getId() == btnMas1Id){
                    updateBtnStates(getBtn1(),null);
                }else{
                    updateBtnStates(getBtn2(),divider1);
                }
                break;
        }

    }

    /**
     * Inicializa los botones y divisores y, si el filtro recibido ya tiene valores seleccionados,
     * marca el rango entre el primero y el último de ellos.
     * @param filter - Filtro actual.
     */
    public void setInitialValues(SearchFilter filter){
        // localSearchFilter, the button and divider maps, the click listeners and the divider
        // fields only exist after this call. It must therefore run before any tap.
        localSearchFilter = new SearchFilter(filter);
        getBtnGroup();

        getBtn1().setText(TEXT1);
        getBtn2().setText(TEXT2);
        getBtn3().setText(TEXT3);
        getBtn4().setText(TEXT4);
        getBtn5().setText(TEXT5);
        getBtn6().setText(TEXT6);

        getDivider1();
        getDivider2();
        getDivider3();
        getDivider4();
        getDivider5();

        // With no selection, nothing is painted and the backgrounds are left as they are.
        if(filter.getSelectedValues().isEmpty()){
            return;
        }

        // Only the first and last selected values are used; the values between them are rebuilt by
        // setOnBlock when the range is replayed as two taps. A name matching no default value
        // replays nothing. With a single value only one tap is replayed, so the range stays open
        // until the user's next tap. Each replayed tap notifies the listener.
        SearchFilter.Value first = filter.getSelectedValues().get(0);
        SearchFilter.Value last = filter.getSelectedValues().get(filter.getSelectedValues().size()-1);


        for (int i = 0; i < defaultValues.size(); i++) {
            if(defaultValues.get(i).getName().equals(first.getName())){
                updateBtnByPosition(i);
            }
        }

        if(filter.getSelectedValues().size()>1){
            for (int i = 0; i < defaultValues.size(); i++) {
                if(defaultValues.get(i).getName().equals(last.getName())){
                    updateBtnByPosition(i);
                }
            }
        }


    }

    /**
     * Buscamos la posición que ocupa el botón en el control para encontrar el mismo valor
     * en defaultValues y agregarlo en el localSearchFilter.
     * @param button - Botón que estamos modificando.
     */
    private void updateSearchFilter(RadioButton button){
        // A button's map key is its index in defaultValues plus from. Example: with btn2 first,
        // btn4 (key 4) adds defaultValues.get(2); with btn1 first it adds defaultValues.get(3).
        int from = (getFirstButton().getId()==btnMas1Id)?1:2;

        for (int i = 0; i < defaultValues.size(); i++) {
            if(button.getId()==buttonMap.get(i+from).getId()){
                localSearchFilter.addSelectedValue(defaultValues.get(i));
                break;
            }
        }
    }

    /**
     * Cada botón de la botonera genera uno de estos eventos.
     * @param v - Botón pulsado.
     */
    @Override
    public void onClick(View v) {
        // Each button is passed with the divider on its left (none for btn1). That divider is
        // turned off when the same button is tapped twice.
        if(v.getId() == btnMas1Id){
            updateBtnStates(getBtn1(),null);
        }
        else if(v.getId() == btnMas2Id){
            updateBtnStates(getBtn2(),divider1);
        }
        else if(v.getId() == btnMas3Id){
            updateBtnStates(getBtn3(),divider2);
        }
        else if(v.getId() == btnMas4Id){
            updateBtnStates(getBtn4(),divider3);
        }
        else if(v.getId() == btnMas5Id){
            updateBtnStates(getBtn5(),divider4);
        }
        else if(v.getId() == btnMas6Id){
            updateBtnStates(getBtn6(),divider5);
        }
    }

    /**
     * En este método inicializamos los valores posibles (defaultValues) de la botonera.
     */
    protected abstract void initValues();
}
