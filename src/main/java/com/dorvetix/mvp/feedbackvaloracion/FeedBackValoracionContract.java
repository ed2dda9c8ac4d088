package com.dorvetix.mvp.feedbackvaloracion;

import com.dorvetix.mvp.home.contactenos.ContactoGeneralContract;

/** Contract class que engloba todas las interfaces requeridas por el MVP para su implementación */

public interface FeedBackValoracionContract {

    /** Crea la implementación de la View que emite comandos hacia la UI */
    interface View extends ContactoGeneralContract.View {

    }
    /** Crea la implementación del Presenter, que inyecta y encapsula comandos */
    interface Presenter extends ContactoGeneralContract.Presenter {

    }
    /**
     * Crea la implementación de un Navigator, quien es el responsable de guiar la secuencia de
     * navigation hacia otras views.
     */
    interface Navigator extends ContactoGeneralContract.Navigator {

    }
}
