/*
 * Holds the app's fixed interface text, almost all of it in Spanish, as compile-time constants on
 * one stateless object. It also holds a few values that are not display text: date patterns,
 * lowercase key names and ad unit identifiers. No code runs here. Callers read a constant by name
 * and either show it as is, join it with other text, or pass it to String.format when it contains
 * %s, %d or an indexed form such as %1$s; each of those needs an argument of the matching type in
 * that position. Since const val values are copied into calling code at compile time, an edit
 * reaches callers only once they are rebuilt. Many names share identical text, yet each constant
 * stands alone, so changing one leaves its twins untouched.
 */
package com.dorvetix.front.uicompose

/**
 * A Kotlin object has a single instance. Its only fields are these constants and it has no
 * initialisation logic, so reading a member has no side effects. Each value is a literal rather
 * than an Android resource lookup, so the text shown does not follow the device language. Only
 * String and primitive values may be declared const, which is why every member here is a plain
 * string.
 */
object DorvetixStrings {

    /**
     * Labels for navigation entries. Several values reappear under other names, for example
     * MENU_STR_MESSAGES and MESSAGES both read "Avisos contactados", and MENU_STR_TABLEROS matches
     * FAVORITES. Renaming one entry's text therefore means deciding whether its twin should change
     * too.
     */
    const val MENU_STR_HOME = "Inicio"
    const val MENU_STR_ANNOUNCERS = "Buscar por anunciante"
    const val MENU_STR_CODE_SEARCH = "Buscar por código de inmueble"
    const val MENU_STR_PUBLICAR = "Publicar"
    const val MENU_STR_SEARCH_LIST = "Buscar por lista"
    const val MENU_STR_SEARCH_MAP = "Buscar por mapa"
    const val MENU_STR_WORDSEARCH = "Juegos"
    const val MENU_STR_MISPROPIEDADES = "Mis inmuebles"
    const val MENU_STR_SAVED_SEARCHS = "Mis Alertas"
    const val MENU_STR_TABLEROS = "Favoritos"
    const val MENU_STR_SOPORTE = "Contáctenos"
    const val MENU_STR_ACCOUNT = "Mis datos"
    const val MENU_STR_MI_ANUNCIANTE = "Datos de anunciante"
    const val MENU_STR_GARANTIAS_INQUILINOS = "Garantías para mis inquilinos"
    const val MENU_STR_MESSAGES = "Avisos contactados"
    const val MENU_STR_IGNORED = "Ocultados"
    const val MENU_STR_CREDITOS = "Créditos Hipotecarios"
    const val MENU_STR_GARANTIAS = "Garantías de Alquiler"
    const val MENU_STR_ENTREPRENEURSHIP = "Emprendimientos"
    const val MENU_STR_COUNTRIES = "Countries"
    const val MENU_STR_CONT_ACTUALIDAD = "Actualidad"
    const val MENU_STR_CONT_ARGENPROPTV = "Dorvetix TV"
    const val MENU_STR_CONT_ARQYDECO = "Arq & Deco"
    const val MENU_STR_CONT_NOTICIAS = "Noticias"
    const val MENU_STR_CONT_PRENSA = "Prensa"
    const val MENU_STR_NEW_MESSAGE = "Nuevo"


    /**
     * Sort option labels only. The ordering each option produces is decided by whatever code maps
     * the chosen label or its constant to a query. SORT_DATE holds the same text as MAS_NUEVOS
     * further down, so two separate constants render identically.
     */
    const val SORT_PRICE_LOW = "Menor precio"
    const val SORT_PRICE_HIGH = "Mayor precio"
    const val SORT_DATE = "Más nuevos"
    const val SORT_CREATION_DATE = "Fecha de creación"
    const val SORT_RATING = "Valoración"
    const val SORT_RELEVANCE = "Relevancia"
    const val SORT_BY = "Ordenar"

    const val AUTOCOMPLETE_HINT = "Buscá por barrio o localidad"
    const val LOGIN_DESC = "Para continuar seleccioná alguna de las siguientes opciones"


    /**
     * The three theme choices: follow the device setting, light, or dark. Only the wording lives
     * here. The choice itself is stored and applied elsewhere, so adding a fourth option needs
     * both a new constant and new handling code.
     */
    const val USE_DEVICE_THEME = "Usar tema del dispositivo"
    const val LIGHT = "Claro"
    const val DARK = "Oscuro"

    const val TIPO_PROPIEDAD = "Tipo de inmueble"
    const val ESCRIBA_MENSAJE = "Por favor escriba un mensaje"
    const val BUSCANDO = "Buscando..."
    const val INDISTINTO = "Indistinto"
    const val PLACEHOLDER_FILTER_NAME = "Tipo de inmueble"
    const val PLACEHOLDER_FILTER_VALUE = "Indistinto"
    const val PLACEHOLDER_MESSAGE_TIME = "15 min"

    const val PLACEHOLDER_MESSAGE_OWNER = "Remax"
    /**
     * The explicit String type matches what the compiler would infer anyway. const val accepts it
     * because the initialiser is a literal.
     */
    const val COD_INMUEBLE: String = "Cód. inmueble"
    /**
     * ESTADO and ENTREGA end with a colon and a trailing space. A caller can therefore append a
     * value directly: "Estado: " plus "Terminado" gives "Estado: Terminado". Trimming the space
     * here would glue label and value together.
     */
    const val ESTADO = "Estado: "
    const val ENTREGA = "Entrega: "
    /**
     * In Kotlin source, "\$" produces a literal dollar sign, so at runtime this value is "Desde:
     * %1$s". String.format(FECHA_ENTREGA, "Inmediata") yields "Desde: Inmediata". Without the
     * backslash, $s would be read as a string template referring to a variable named s.
     */
    const val FECHA_ENTREGA = "Desde: %1\$s"
    const val CELULAR = "Celular"
    /**
     * The backslash is required because "$D" would otherwise be a template for an identifier D.
     * The runtime value is the three characters U, $ and D.
     */
    const val USD_SYMBOL = "U\$D"
    const val COMENTARIOS = "Añadir nota y calificar"
    /**
     * Here the dollar sign needs no escape because it is followed by a space, which cannot start a
     * template. The peso pair and the USD pair read the same apart from the currency marker.
     */
    const val DESDE_LAYOUT = "$ Desde"
    const val HASTA_LAYOUT = "$ Hasta"
    const val DESDE_LAYOUT_USD = "USD Desde"
    const val HASTA_LAYOUT_USD = "USD Hasta"
    const val RESULTADOS = "Resultados de búsqueda"
    const val INGRESAR = "Iniciar sesión"
    const val EMAIL = "Email"
    const val PASSWORD = "Contraseña"
    const val WANT_TO_SIGNUP = "No tengo cuenta y quiero registrarme"
    const val AVISO_NOT_FOUND = "Aviso no encontrado"
    const val FORGET_PASSWORD_STR = "¿Olvidaste tu contraseña?"
    const val LOGIN_WITH_MAIL = "Acceder con Email"
    const val LOGIN_WITH_GOOGLE = "Acceder con Google"
    const val LOGIN_WITH_FACEBOOK = "Acceder con Facebook"
    const val REGISTER_WITH_MAIL = "Registrate con Email"
    const val REGISTER_WITH_GOOGLE = "Registrate con Google"
    const val LOGOUT_WARNING = "¿Desea cerrar sesión?"
    const val REGISTER_WITH_FACEBOOK = "Registrate con Facebook"
    /**
     * The number in this message is only wording. No check in this object enforces it, so if the
     * real length rule changes, this text must be edited by hand.
     * PASSWORD_RECOVERY_INSERT_ERROR_VALIDATION_INVALIDFORMAT states its own range separately.
     */
    const val PASSWORD_VALIDATION = "La contraseña debe tener más de 4 caracteres."
    const val REGISTER_SUCCESS = "Registro exitoso"
    /**
     * Indexed placeholder for a single string argument. Formatting with the user's address inserts
     * it between "a" and "con", and calling format with no argument throws
     * MissingFormatArgumentException.
     */
    const val REGISTER_VALIDATION_NOTICE =
        "Un correo le será enviado a %1\$s con instrucciones para validar su cuenta"
    const val RESEND_SUCCESS_TITLE = "Envío exitoso"
    const val RESEND_SUCCESS_BODY = "Revisá tu casilla de correo:"
    const val RESEND_ERROR_BODY = "Estamos experimentando inconvenientes para reenviarte el correo. Por favor comunicate con nuestro equipo de soporte mediante un sencillo formulario haciendo click en aceptar."
    const val INVITACION_INVALIDA_ERROR_TEXT = "La invitación al grupo recibida no es válida, o ya ha sido utilizada."
    const val USER_NOT_VALIDATED = "Tu cuenta no se encuentra validada. Revisá tu correo electrónico y hace click en el link de validación. En caso de no haber recibido el correo hace click en Reenviar."
    const val CREATE_ANNOUNCER_TEXT = "Todavía no tenés creado un perfil de anunciante."
    const val VAMOS_A_CREAR_TU_USUARIO_ANUNCIANTE = "Vamos a crearte un perfil de anunciante para que puedas publicar y administrar todas tus propiedades."
    const val CREAR_ANUNCIANTE = "CREAR ANUNCIANTE"
    /**
     * The embedded \n splits the message into two lines wherever the text widget honours line
     * breaks. The second line tells the user what to do next.
     */
    const val USER_PASS_ERROR =
        "Usuario y/o contraseña incorrecto.\nCambie los datos ingresados y vuelva a intentarlo"
    const val LOGIN_GENERIC_ERROR = "Se produjo un error al intentar iniciar sesión, intente nuevamente más tarde"
    const val SOCIAL_LOGIN_GENERIC_ERROR = "Ocurrio un error al intentar completar el login. Vuelva a intentar mas tarde"


    /**
     * Eight asterisks, a fixed string that does not depend on any input length.
     */
    const val PASSWORD_TEXT = "********"
    /**
     * These capitalised "Precio desde/hasta" labels are separate from the lowercase DESDE_ and
     * HASTA_ words declared later. The casing differs, so each suits a different position in a
     * sentence or field.
     */
    const val DESDE = "Precio desde"
    const val HASTA = "Precio hasta"
    const val SIN_RESULTADOS = "Sin resultados"
    const val FILTER_NAME_TIPOPROPIEDAD = "Tipo de inmueble"
    const val FILTER_NAME_UBICACION = "Ubicación"
    const val FILTER_NAME_EXPENSAS = "Expensas"
    const val FILTER_NAME_DIRECCION = "Dirección"
    const val FILTER_NAME_SUPERFICIE_TOTAL = "Superficie total"
    const val FILTER_NAME_SUPERFICIE_CUBIERTA = "Superficie cubierta"
    /**
     * Two filter names carry the same text "Precio". A lookup from display text back to a filter
     * could not tell them apart, but the constants themselves stay distinct.
     */
    const val FILTER_NAME_MONTOOPERACION = "Precio"
    const val FILTER_NAME_PUBLICAPRECIO = "Precio"
    /**
     * Toggle labels for showing converted amounts in the other currency, plus the title for
     * choosing a target currency. The conversion itself is not performed here.
     */
    const val MONEDA_ORIGEN_PESOS = "Incluir equivalentes en pesos"
    const val MONEDA_ORIGEN_DOLARES = "Incluir equivalentes en dólares"
    const val MONEDA_DESTINO = "Moneda destino"
    const val SELECCIONAR = "Seleccionar opción"
    /**
     * Same text as FORGET_PASSWORD_STR above. Likewise ACCOUNT_ACCESS_TITLE and
     * ACCOUNT_ACCESS_BODY repeat EMAIL_LOGIN_TITLE and EMAIL_LOGIN_BODY word for word.
     */
    const val FORGET_PASSWORD = "¿Olvidaste tu contraseña?"
    const val EMAIL_LOGIN_TITLE = "Accedé a tu cuenta"
    const val EMAIL_LOGIN_BODY = "Iniciá sesión y aprovechá todos nuestros servicios: alertas, favoritos y más."
    const val CREATE_ACCOUNT = "Creá tu cuenta"
    const val CREATE_ACCOUNT_BODY = "Registrate y aprovechá todos nuestros servicios: alertas, favoritos y más."
    const val HAVE_ACCOUNT_REGISTER = "Si ya tenes cuenta inicia sesión aquí"
    const val ACCOUNT_ACCESS_TITLE = "Accedé a tu cuenta"
    const val ACCOUNT_ACCESS_BODY = "Iniciá sesión y aprovechá todos nuestros servicios: alertas, favoritos y más."
    const val NO_ACCOUNT = "o ingresa con"
    const val HAVE_ACCOUNT = "Ya tengo cuenta en Dorvetix"
    /**
     * Phrased as a yes/no question, so it suits a dialog that offers a retry choice.
     */
    const val RETRY_ONETAP = "Hubo un error al intentar loguearse con Google. ¿Desea intentar nuevamente?"

    const val PAUSE = "Pausar"
    const val FAVORITES = "Favoritos"
    const val FAVORITE = "Favorito"
    const val SEE_MORE = "Ver más"
    const val SHARE_PICKER_TITLE = "Compartir propiedad"
    const val LLAMAR = "Llamar"
    const val CONTACT_PHONE_TEXT = "Escribe tu email para consultar los datos del anunciante"
    const val REGISTER_MESSAGE = "Creá tu contraseña"
    const val CALCULATE_MORTGAGE = "Simulá tu crédito"
    const val SEARCH_AREA = "BUSCAR EN ESTA ÁREA"
    const val SAVE_SEARCH_TITLE = "Crear alerta"
    /**
     * SAVE_SEARCH_ERROR_BODY ends with a colon and the next constant supplies the bulleted list.
     * Each bullet is on its own line through \n, and the two read as one message when shown in
     * sequence.
     */
    const val SAVE_SEARCH_ERROR_BODY = "Para crear una alerta tenés que tener seleccionado:"
    const val SAVE_SEARCH_ERROR_BODY2 =
        "• Tipo de propiedad\n• Tipo de operación\n• Localidad o barrio"
    const val SAVE_SEARCH_QUESTION = "Creá una alerta y recibí propiedades nuevas antes que nadie."
    /**
     * The escaped quotes place the argument inside double quotes. For example, formatting with
     * "Casa" gives: Pagar "Casa". EDITAR_HOME_SUBTITLE uses the same pattern with "Editando".
     */
    const val PAGAR_HOME_SUBTITLE = "Pagar \"%s\""
    const val CAMERA_PERMISSION_REJECTED_MESSAGE_FOR_QR = "Please grant camera permission to use the QR Scanner"
    const val MIS_PROPIEDADES ="Mis inmuebles"
    const val UBICACION_HINT = "Ingresá ubicación, barrio o localidad"
    const val ACTIVAR = "Activar"
    const val PESOS_STRING = "Pesos"
    const val EDITAR_HOME_SUBTITLE = "Editando \"%s\""
    const val ESTIMATE_WARRANTY = "Cotizá gratis tu garantía"
    const val CLOSE = "CERRAR"
    const val APPLY = "Aplicar"
    const val CANCEL = "Cancelar"
    const val REMOVE_IGNORED_BUTTON = "Volver a mostrar"
    /**
     * Empty-state sentence for the user's own listings. It contains no placeholder and can be
     * shown as is.
     */
    const val TODAVIA_NO_TENES_PROPIEDADES_ACA = "Todavía no tenés inmuebles acá"
    /**
     * AL_ENVIAR_EST_S_ACEPTANDO_LOS stops after "los" and needs following text to be a complete
     * sentence. ACEPTANDO_TERMINOS_Y_CONDICIONES carries the whole sentence in one value, and
     * TERMINOS_Y_CONDICIONES holds the closing words alone.
     */
    const val AL_ENVIAR_EST_S_ACEPTANDO_LOS = "Al enviar estás aceptando los"
    const val ACEPTANDO_TERMINOS_Y_CONDICIONES = "Al enviar estás aceptando los términos y condiciones"
    const val PERSONAL_DATA = "Datos de perfil"
    const val COMPARTIR = "Compartir"
    const val DELETE_DATA = "Eliminar datos"
    const val TITLE_UNSUSCRIBE = "Eliminar datos de usuario"
    /**
     * The main explanation and the stronger warning are split across two constants, so a screen
     * can show them in different places or styles.
     */
    const val BODY_MAIN_UNSUSCRIBE = "Puede eliminar la cuenta y todos los datos relacionados a la misma: email, información personal, mensajes, favoritos, ocultados, alertas, propiedades, etc. Tenga en cuenta que la información eliminada no puede recuperarse."
    const val BODY_UNSUSCRIBE =  "ATENCION Se procederá a eliminar la cuenta y toda información de la misma, luego de confirmar esta acción NO podrán recuperarse los datos"
    const val BEFORE_EXIT ="Antes de salir"
    const val EXIT = "Salir"
    const val BODY_EXIT_PRINT ="¿Querés imprimir el cupon?"
    /**
     * Labels and texts for the app rating prompt. RATE and NO_THANKS are the two answers,
     * REMIND_LATER postpones the prompt, and the DONT_LIKE and THANKS_VALORACION pairs cover the
     * follow-up screens.
     */
    const val RATE = "Me encanta"
    const val NO_THANKS = "No me gusta"
    const val RATE_TITLE = "¿Te gusta nuestra aplicación?"
    const val RATE_MESSAGE = "Califícanos en Google Play y ayúdanos a seguir mejorando."
    const val REMIND_LATER = "Ahora no"
    const val DONT_LIKE_TITLE = "Queremos tu opinión"
    const val DONT_LIKE_BODY = "Lamentamos que hayas tenido una mala experiencia."
    const val DONT_LIKE_BODY2 = "¿Te gustaría dejarnos una sugerencia o cometario para mejorar nuestra app?"
    const val THANKS_VALORACION_TITLE = "Gracias por tu opinión"
    const val THANKS_VALORACION_BODY = "Tus comentarios nos ayudan a seguir mejorando nuestra app."
    const val OK = "Aceptar"
    const val NAVIGATION_DRAWER_OPEN = "Open navigation drawer"
    const val NAVIGATION_DRAWER_CLOSE = "Close navigation drawer"
    const val PUBLICAR_HOME_SUBTITLE = "Publicar Aviso"
    const val LOCAL_INFORMATION = "Información local"
    const val LEPORE = "Inmobiliaria Ejemplo"
    const val CONTCTADO_EN = "Contactado en"
    const val PRICE_NOT_AVAILABLE = "Precio a consultar"
    const val PICTURE_UNAVAILABLE = "Imagen no disponible"
    /**
     * Operation type names. OPERATION_TYPE_ADVERB, declared further down, is the bare word that
     * can join a property type to one of these.
     */
    const val VENTA = "Venta"
    const val TEMPORAL = "Temporal"
    const val ALQUILER = "Alquiler"
    const val UNIDAD = "Unidad"
    /**
     * Field label variants follow a suffix convention. A trailing colon is used for edit views, a
     * trailing asterisk marks a required field, and the bare word is used for profile display.
     * TELEFONO_EDIT, TELEFONO and TELEFONO_PROFILE differ only in that suffix.
     */
    const val DIAS_Y_HORARIO_EDIT = "Dias y horario de atención:"
    const val DIAS_Y_HORARIO = "Dias y horario de atención*"
    const val TELEFONO_EDIT = "Teléfono:"
    const val TELEFONO = "Teléfono*"
    const val TELEFONO_PROFILE = "Teléfono"
    const val EMAIL_OBLIGATORIO = "Email*"
    const val EMAIL_EDIT = "Email:"
    const val EMAIL_PROFILE = "Email"
    const val ACEPTA_PERMUTA = "Acepta permuta"
    const val ACEPTO_GARANT_AS_DE_ALQUILER_DE_DORVETIX = "Acepto Garantías de Alquiler de Dorvetix"
    const val TU_EMAIL = "Tu email*"
    const val TU_TEL_FONO = "Tu Teléfono*"
    const val ANNOUNCER = "Anunciante"
    const val SERVER_ERROR_TITLE = "No se pudo conectar"
    const val SERVER_ERROR_BODY = "Hubo un problema al intentar conectarse a los servidores, por favor inténtelo más tarde."
    const val EMPTY = ""
    /**
     * ERROR_CAMPO_OBLIGATORIO, FIELD_NOT_NULL and FIELD_NOT_ONLY_SPACES all read "Campo
     * obligatorio". FIELD_NUMBER and FIELD_DECIMAL likewise share "Campo numérico". A user
     * therefore sees the same message for different validation outcomes, while the code can still
     * tell the cases apart by constant.
     */
    const val ERROR_CAMPO_OBLIGATORIO = "Campo obligatorio"
    const val FIELD_NOT_NULL = "Campo obligatorio"
    const val FIELD_NOT_ONLY_SPACES = "Campo obligatorio"
    const val FIELD_NUMBER = "Campo numérico"
    const val FIELD_DECIMAL = "Campo numérico"
    const val FIELD_STRING = "Solo puede contener texto"
    const val NO_RESULTS = "Parece que no hay propiedades que coincidan con tu búsqueda."
    const val NO_RESULTS_DESCRIPTION = "Intentá eliminar algunos de los filtros para obtener más resultados."
    const val SAVED_SEARCH_DELETED = "La alerta ha sido eliminada."
    const val ERROR = "Error"
    const val NOMBRE_INMOBILIARIA = "Nombre de la inmobiliaria*"
    const val TIPO_DE_INMOBILIARIA = "Tipo de inmobiliaria"
    const val SOY_INMOBILIARIA = "Soy Anunciante"
    const val SOY_PARTICULAR = "Soy Particular"
    const val CONTINUE_STR = "Continuar"
    const val FACEBOOK_NO_EMAIL = "Para poder ingresar con Facebook debes tener configurada y validada tu direccion de email."
    const val GOOGLE_NO_EMAIL = "Para poder ingresar con Google debes tener configurada y validada tu direccion de email."
    const val SELECT_LOCATION_TOOLBAR_TITLE = "Seleccionar ubicación"
    const val MY_LOCATION = "Mi ubicación"
    const val ERROR_LOCATION = "Debe seleccionar una opción válida"
    const val ORDENAR_POR = "Ordenar por"
    const val AGREGAR_VARIAS_UBICACIONES = "Agregar varias ubicaciones"
    /**
     * A single lowercase word meant to sit between other labels. For example, "Departamentos" + "
     * " + "en" + " " + "Venta" gives "Departamentos en Venta". The spaces are not part of the
     * value, so the caller supplies them.
     */
    const val OPERATION_TYPE_ADVERB = "en"



    /**
     * The leading and trailing spaces and the \n are part of the values, so trimming them changes
     * the layout. CONTINUE_WITHOUT_UPDATE reads "Continuar", the same as CONTINUE_STR.
     */
    const val BLOCKING_UPDATE_PENDING_BODY = " Hay una actualización disponble.\nDebe actualizar para continuar. "
    const val NON_BLOCKING_UPDATE_PENDING_BODY = " Hay una actualización disponible.\n¿Desea actualizar ahora? "
    const val UPDATE_PENDING_TITLE = " Nueva actualizacion "
    const val CONTINUE_WITHOUT_UPDATE = "Continuar"

    const val IMG_CERRAR = "Cerrar mensaje"
    const val APP_NAME_HEADER = "Dorvetix"

    const val ADD = "Agregar"
    const val NO_MESSAGES_TEXT_TITLE = "Aún no tienes mensajes"
    const val NO_MESSAGES_TEXT_BODY = "Todas las consultas que hagas en avisos o anunciantes se verán aquí."
    const val MESSAGES = "Avisos contactados"

    const val MESSAGES_ONBOARD_HEADER_1 = "¡Novedad!"
    const val MESSAGES_ONBOARD_TITLE_1 = "Guardá tus consultas"
    /**
     * This text contains <b> tags. It has to be rendered through an HTML-aware conversion such as
     * HtmlCompat.fromHtml, or the tags appear literally. The same holds for the other onboarding
     * bodies that contain <b>.
     */
    const val MESSAGES_ONBOARD_BODY_1 =
        "Ahora todas tus consultas quedarán guardadas en la sección <b>Avisos contactados.</b>"
    const val MESSAGES_ONBOARD_TITLE_2 = "Comunicate más rápido"
    const val MESSAGES_ONBOARD_BODY_2 =
        "Enviá y recibí mensajes de manera instantánea por cada consulta que hagas a una propiedad o anunciante."
    const val MESSAGE_INPUT_HINT = "Escriba su mensaje"

    /**
     * Same titles as MESSAGES_ONBOARD_TITLE_1 and _2. The legacy variants differ only in their
     * bodies, which also contain <b> markup.
     */
    const val MESSAGES_LEGACY_ONBOARD_TITLE_1 = "Guardá tus consultas"
    const val MESSAGES_LEGACY_ONBOARD_TITLE_2 = "Comunicate más rápido"

    const val CONSULTA_ENVIADA_EXITO = "¡Consulta enviada!"
    const val EL_ANUNCIANTE_SE_CONTACTAR_A_LA_BREVEDAD =
        "El anunciante se contactará a la brevedad."


    const val MESSAGES_LEGACY_ONBOARD_BODY_1 =
        "Iniciá sesión para que todas tus consultas queden guardadas en la sección  <b>Avisos contactados.</b>"
    const val MESSAGES_LEGACY_ONBOARD_BODY_2 =
        "Con la nueva funcionalidad <b>Avisos contactados</b> podés comunicarte de manera instantánea."

    const val PRECIO = "Precio"

    /**
     * The snack messages come in add and remove pairs for hiding and for favourites, so both
     * directions of a toggle have a confirmation text.
     */
    const val IGNORED_NO_IGNORED_TITLE = "No hay propiedades ocultadas"
    const val IGNORED_NO_IGNORED_MESSAGE = "Todas las propiedades que ocultes quedarán visibles aquí"
    const val VER_DESCARTADOS = "ver ocultados"
    const val AGREGAR_NOTA = "Agregar nota"
    const val IGNORED_ADDED_SNACK = "Propiedad ocultada"
    const val IGNORED_REMOVED_SNACK = "Propiedad visible"
    const val FAVORITE_ADDED_SNACK = "Propiedad agregada a favoritos"
    const val FAVORITE_REMOVED_SNACK = "Propiedad eliminada de favoritos"
    const val DIRECCION = "Nombre de calle y altura"
    /**
     * Example inputs for the street and number fields. They are plain text with no placeholders.
     */
    const val DIRECCION_HINT = "Ej: Av. del Libertador"
    const val NUMBER_HINT = "Ej: 1568"
    const val DESACTIVADA = "Desactivada"
    const val CASA_CENTRAL = "Casa Central"

    const val NO_CONNECTION_SHORT = "Sin conexión"
    const val CONTACTAR_ANUNCIANTE = "Contactar al anunciante"
    const val VER_AVISOS_DE_LA_INMOBILIARIA = "Ver más avisos del anunciante"
    const val LOCALIZACION = "Detección de ubicación"
    const val PERMISSION_NOTIFICATION_BODY = "Activá las notificaciones para mantenerte informado sobre noticias, actualizaciones y recordatorios esenciales de nuestra App. ¡No te lo pierdas!"
    const val ACCEPT_CONDITIONS1 = "Al registrarme acepto:"
    const val ACCEPT_CONDITIONS2 = "• Los términos y condiciones"
    const val ACCEPT_CONDITIONS3 = "• Las políticas de privacidad"
    const val PERMISSION_REQUIRED_TITLE = "Se necesitan permisos"
    const val PERMISSION_REQUIRED_TOAST = "Se necesitan permisos de ubicacion"
    const val LOCATION_UNAVAILABLE = "El acceso a su ubicación no está disponible"
    const val LOCATION_PERMISSION_DENIED = "Permiso de ubicacion denegado"
    const val PERMITIR = "PERMITIR"
    /**
     * Lowercase forms for use inside a sentence. The capitalised DESDE and HASTA above begin a
     * label instead.
     */
    const val DESDE_ = "desde"
    const val HASTA_ = "hasta"

    const val RETRY = "Reintentar"
    const val UNKNOWN_ERROR = "Se ha producido un error, intente nuevamente en unos minutos."

    const val IGNORE = "Ocultar"
    const val ONLY_USD = "Solo en USD"
    /**
     * A trailing dollar sign is literal because nothing follows it that could start a template.
     * ONLY_USD and ONLY_PESOS form a two-way currency restriction.
     */
    const val ONLY_PESOS = "Solo en $"
    const val ACEPTO_RECIBIR = "Acepto recibir"

    const val RETRYING = "Reintentando"

    /**
     * Same text as RETRY. RETRYING is the progressive form for showing while a retry is in
     * progress.
     */
    const val RECONNECT_BUTTON_STRING = "Reintentar"

    const val PRINT = "Imprimir"

    const val SEE_LESS = "Ver menos"

    const val AGREGAR_LOGO = "Agregar logo"

    /**
     * Takes one integer. String.format(ANNOUNCER_SEE_AVISOS, 12) gives "Ver avisos (12)". Passing
     * a String instead of a number throws IllegalFormatConversionException, because %d accepts
     * only integral types.
     */
    const val ANNOUNCER_SEE_AVISOS = "Ver avisos (%1\$d)"

    const val SETTINGS = "Configuración"

    const val VISTO = "Visto"
    /**
     * Name for a notification channel. CONVERSACION_CHANNEL_NAME and TABLERO_CHANNEL_NAME,
     * together with their _DESCRIPTION counterparts, follow the same pairing.
     */
    const val OTROS_CHANNEL_NAME = "Otros"
    const val TABLERO_MESSAGE_AVISO_SUCCESSFULLY_DELETED = "Propiedad eliminada"
    const val VALORACION_EMPTY = "Sin calificar"
    const val NOMBRE_PROFILE = "Nombre"
    const val APELLIDO_PROFILE = "Apellido"
    const val TIPO_DOCUMENTO_OBLIGATORIO = "Tipo de documento*"
    /**
     * Billing field labels use the same suffix convention as the contact fields: a colon for edit,
     * an asterisk for required.
     */
    const val CUIT = "Cuit:"
    const val RAZON_SOCIAL_EDIT = "Razón Social:"
    const val CONDICION_IVA = "Condición de IVA*"
    const val CONDICION_IVA_EDIT = "Condición IVA:"
    const val NUMERO_DNI = "Numero de DNI*"
    const val CHANGE_MY_DATA = "Datos de cuenta"
    const val PASSWORD_CHANGE = "Cambiar contraseña"
    const val DEPARTAMENTOS_DESDE = "Unidades desde"
    const val DESCARTAR_AVISO = "Ocultar aviso"
    const val AVISO_DESCARTADO = "Aviso ocultado"
    /**
     * Same sentence as ESTA_NOTA further down. AGREGAR_NOTA_DESCARTADO_TITLE and
     * PODES_ESCRIBIR_Y_GUARDAR_EL_MOTIVO differ only by a final period.
     */
    const val AGREGAR_NOTA_TITLE = "Solo vos y con quienes compartas tus favoritos verán esta nota."
    const val AGREGAR_NOTA_DESCARTADO_TITLE = "Podés escribir y guardar una nota de porqué ocultaste esta propiedad (visible sólo para vos)"
    const val PRESS_BACK_AGAIN = "Toca atrás nuevamente para salir"

    const val RESP_INSCR = "Resp. Inscr."
    const val AV_JUAN_B_ALBERDI_705_CABALLITO_CAPITAL_FEDERAL = "Av. Ejemplo 100, Barrio Ejemplo, Ciudad Ejemplo"
    const val COMPARTIDO_CON = "Compartido con:"
    const val SUCURSAL = "Sucursal"
    const val VER_MAS_FOTOS = "Ver más fotos"
    const val VISIBLE_PARA_OTROS = "Permitir que otros usuarios del sitio se contacten con Ud."
    const val ESCRIBI_ACA_EL_MOTIVO = "Escribe aqui el motivo"
    const val PODES_ESCRIBIR_Y_GUARDAR_EL_MOTIVO = "Podés escribir y guardar una nota de porqué ocultaste esta propiedad (visible sólo para vos)."
    const val VER = "Ver"
    const val ATRAS = "ATRÁS"
    const val NEXT = "SIGUIENTE"
    /**
     * Five disclaimer points under GARANTIAS_DISCLAIMER_TITLE. They hold no placeholders and are
     * shown as plain text.
     */
    const val GARANTIAS_DISCLAIMER_BODY1 = "Analizamos la calidad del inquilino (Ingresos y situación financiera) y definimos su aprobación."
    const val GARANTIAS_DISCLAIMER_BODY2 = "Seguridad en el cobro: El seguro responde ante la falta de pago de alquiler y/o expensas."
    /**
     * This text contains a bare percent sign, so it has to be shown as is and never passed to
     * String.format. The formatter would read "% o" as a conversion and throw an exception.
     */
    const val GARANTIAS_DISCLAIMER_BODY3 = "100% online y en 24 horas: Accedé a la póliza de forma online."
    const val GARANTIAS_DISCLAIMER_BODY4 = "Ante incumplimiento del inquilino, la compañía de seguros se hace cargo de la gestión judicial."
    const val GARANTIAS_DISCLAIMER_BODY5 = "Mayor exposición de la propiedad en Dorvetix."
    const val GARANTIAS_DISCLAIMER_TITLE = "¿Por qué las garantías de Alquiler de Dorvetix son la mejor opción para los propietarios?"
    const val VER_AVISOS = "Ver avisos"
    const val PART_OF_ENTERPRENEURSHIP = "Esta unidad es parte de un emprendimiento"
    const val PUBLICAR_COMENTARIO = "GUARDAR"
    const val INMEDIATA = "Inmediata"
    const val INMOBILIARIA = "Anunciante"
    const val EDITAR_COMENTARIO = "Editar"
    const val ELIMNAR_COMENTARIO = "Eliminar"
    const val EXPENSAS = "Expensas"
    const val EXPIRE_CODE = "El código para recuperar la contraseña expiro."
    const val INICIAR_CHAT = "Iniciar chat"
    const val PHONE_CONTACT_MESSAGE = "El usuario seleccionado ha consultado su teléfono."
    const val WHATSAPP_PLACEHOLDER = "Por ej: 541141234321"
    const val COUNTRIES_LOADING_PROPIEDAD = "Cargando ficha..."
    const val COUNTRIES_ONBOARD_TITLE_2 = "Busca más rápido"
    const val COUNTRIES_ONBOARD_BODY_2 = "Con la nueva funcionalidad <b>Countries</b> vas a poder buscar de manera instantánea propiedades en barrios cerrados y countries."
    const val COUNTRIES_HOME_SUBTITLE = "Countries y Barrios cerrados"
    const val MESSAGES_LOGIN_ONBOARD_ACTION = "Iniciar sesión"
    /**
     * Two indexed integer placeholders. Formatting with 1234 and 5678 gives "Cód: 1234 | Cód. SAP:
     * 5678". Omitting the second argument throws MissingFormatArgumentException.
     */
    const val ANNOUNCER_CODES = "Cód: %1\$d | Cód. SAP: %2\$d"
    const val WHATSAPP_BODY_DIALOG = "Completá los datos para escribir un mensaje al anunciante de la propiedad"
    const val BUSCAR_X_CODIGO_TITULO = "Ingresá el código de ficha ej: 12682840"
    const val BUSCAR_X_CODIGO_VACIO = "Debe ingresar un código"
    const val BUSCAR_X_QR_TITULO = "o escanear código QR"
    const val INVALID_AVISO = "El grupo al que intenta acceder no existe"
    const val WHATSAPP_ERROR = "Número de whatsapp inválido. No olvide anteponer código de área."
    const val COMENTARIOS_EMPTY_STATE_TITLE = "Sin comentarios"
    const val COMENTARIOS_EMPTY_STATE_BODY = "¡Se el primero en comentar esta propiedad!"
    /**
     * One unindexed %s, filled by the first argument passed to format.
     */
    const val DELETE_THIS_MEMBER = "¿Desea eliminar a%s?"
    const val REENVIAR_INVITACION = "Reenviar invitación"
    const val EDITAR = "Editar"
    const val MAS_NUEVOS = "Más nuevos"
    const val MAS_VIEJOS = "Más viejos"
    const val DELIVER_DATE = "Fecha de entrega máxima"
    const val NOMBRE_OBLIGATORIO = "Nombre*"
    const val PASSWORD_OBLIGATORIO = "Contraseña*"
    /**
     * The %s is the last part of the link, so the formatted argument becomes its final path
     * segment. String.format does no URL encoding, so the argument is inserted exactly as given.
     */
    const val WHATSAPP_MESSAGE = "Hola vi esta propiedad en Dorvetix y quiero más información https://www.dorvetix.com/aviso--%s"
    const val SHARE = "Compartir"
    const val EXPENSAS_DESDE = "Expensas desde"
    const val EXPENSAS_HASTA = "Expensas hasta"
    const val CONSULTAR = "Consultar"
    const val CONSULTAR_PRECIO = "Consultar precio"


    const val GARANTIAS = "Garantías"

    const val ELIMINAR_ALERTA = "Eliminar alerta"
    const val MIS_PROPIEDADES_PUBLICADOS_TAB = "Publicados"
    const val MIS_PROPIEDADES_NO_PUBLICADOS_TAB = "No publicados"
    const val MIS_PROPIEDADES_ELIMINADOS_TAB = "Eliminados"
    const val MIS_PROPIEDADES_EDITAR = "Editar"
    const val MIS_PROPIEDADES_ELIMINAR = "Eliminar"
    const val MIS_PROPIEDADES_RESTAURAR = "Restaurar"

    const val MIS_PROPIEDADES_REPUBLICAR = "Republicar"
    const val MIS_PROPIEDADES_PAGAR = "Pagar"

    const val INVITAR_AMIGO = "Invitar a un amigo"
    const val TABLEROS_INVITACIONES_DIALOG_ACCEPTED_TITLE = "Ya sos parte del grupo"
    const val TABLEROS_INVITACIONES_DIALOG_ACCEPTED_DESCRIPTION = "Ahora podés valorar y comentar todas las propiedades de este grupo"
    /**
     * The plural form takes an integer count, for example 3 gives "3 invitaciones pendientes". The
     * singular case has its own fixed text in UNA_INVITACION_PENDIENTE, and the caller picks
     * between them.
     */
    const val INVITACIONES_PENDIENTES = "%1\$d invitaciones pendientes"

    const val INVITAR_A_UN_AMIGO = "Invitar a un amigo"

    const val COCHERAS = "Cocheras"

    const val NEARBY_PLACES_ITEM_TITLE = "Título"
    const val NEARBY_PLACES_ITEM_SUBTITLE = "Subtítulo"
    /**
     * Integer count of nearby places, for example 7 gives "7 cercanos". It does not switch between
     * singular and plural by itself.
     */
    const val NEARBY_PLACES_ITEM_PLACES_NEAR = "%1\$d cercanos"
    const val NEARBY_PLACES_ITEM_NORESULTS_MESSAGE = "No se encontraron resultados"
    const val NEARBY_PLACES_ITEM_SEEMORE = "VER MÁS"

    const val DATOS_CONTACTO_TITLE = "Datos de contacto"

    const val LAST_LOCATIONS = "Búsquedas recientes"

    const val BUSCAR_NO_ENCONTRADO = "No se ha encontrado ninguna propiedad con este código"

    const val APPLIED_FILTERS = "Filtros aplicados"
    const val CLEAR_FILTERS = "Limpiar filtros"
    const val ADVANCED_FILTERS_TITLE = "Filtros avanzados"

    const val NO_CONNECTION_TITLE = "No hay conexión a internet"
    const val NO_CONNECTION_MESSAGE = "Tu acción no se puede realizar hasta que se restablezca la conexión."
    const val NO_CONNECTION_MESSAGE_SHORT = "No hay conexión"
    const val NO_CONNECTION_HOME_HINT = "Podes seguir visitando tus favoritos y enviar consultas."
    const val CONSULT_ADDRESS = "Consultar"
    const val COMENTARIOS_MENU_ELIMINAR_COMENTARIO = "Eliminar mis comentarios"
    const val COMENTARIOS_MENU_ELIMINAR_VALORACION = "Eliminar mi valoración"
    /**
     * Takes an already formatted price string. For example, "USD 380.000" becomes "Desde USD
     * 380.000". No currency formatting happens here.
     */
    const val PRECIO_DESDE = "Desde %1\$s"

    /**
     * Rating descriptions exist only for two and four stars. Their texts match NO_THANKS and the
     * "Me gusta" value used elsewhere.
     */
    const val RATING_DESCRIPCION_2STAR = "No me gusta"
    const val RATING_DESCRIPCION_4STAR = "Me gusta"

    const val ELIMINAR_TODOS = "Eliminar todos"

    /**
     * Title and body pairs for delete confirmations. Each title ends in a question mark and each
     * body states what will be removed.
     */
    const val ELIMINAR_MIS_COMENTARIOS_TITLE = "¿Eliminar mis comentarios?"

    const val ELIMINAR_MIS_COMENTARIOS_MSG = "Todos tus comentarios se eliminarán de esta ficha de propiedad."

    const val ELIMINAR_CALIFICACION_TITLE = "¿Eliminar mi valoración?"

    const val ELIMINAR_CALIFICACION_MSG = "Tu valoración se eliminará de esta ficha de propiedad."

    const val ELIMINAR_COMENTARIO_TITLE = "¿Eliminar comentario?"

    const val ELIMINAR_COMENTARIO_MSG = "Este comentario se eliminará de esta ficha de propiedad."

    /**
     * ELIMINAR_PUBLICACION is the permanent delete and its title takes the listing name through
     * %s. HISTORICAR_PUBLICACION moves the listing to the deleted tab, where its body says it can
     * be restored. The wording of the two must stay distinct, because it is the user's only cue to
     * which action follows.
     */
    const val ELIMINAR_PUBLICACION_TITLE = "¿Deseas eliminar definitivamente la propiedad %s?"
    const val ELIMINAR_PUBLICACION_MSG = "Si eliminas definitivamente este aviso no podrás recuperarlo."

    const val HISTORICAR_PUBLICACION_TITLE = "¿Deseas eliminar la propiedad?"
    const val HISTORICAR_PUBLICACION_MSG = "El aviso pasará a la pestaña de Eliminados, podés restaurarlo cuando desees."

    const val PAUSAR_PUBLICACION_TITLE = "¿Deseas pausar la propiedad?"
    const val PAUSAR_PUBLICACION_MSG = "El aviso pasará a la pestaña de No publicados, podés republicarlo cuando desees."

    const val COMENTARIOS_DE_INTEGRANTES = "Notas de participantes"

    const val SEE_MORE_SIMILAR = "Ver todos los avisos similares"

    const val HOLA_VI_ESTA_PROPIEDAD_EN_DORVETIX_Y_QUIERO_QUE_ME_CONTACTEN_GRACIAS = "Hola, vi esta propiedad en Dorvetix y quiero que me contacten. Gracias."

    const val DRAWER_LOGIN = "Iniciar sesión"
    const val DRAWER_LOGOUT = "Cerrar sesión"
    const val DRAWER_APPEARANCE = "Apariencia"

    /**
     * Location permission and GPS texts. The two snackbar messages point the user to phone
     * settings when an in-app request cannot proceed.
     */
    const val TITLE_LOCATION_PERMISSION= "Ubicación"
    const val TEXT_LOCATION_PERMISSION="Necesitamos permisos de localización para poder mostrarte tu ubicación."
    const val TITLE_GPS_ON = "Ubicación"
    const val TEXT_GPS_OFF = "Necesitamos encender el GPS para mostrarte tu ubicación. Podés apagarlo cuando quieras desde el acceso directo en la barra de estado de tu teléfono"
    const val SNACKBAR_GPS_DISABLE = "Por favor habilitar el gps en la configuración de su teléfono para poder utilizar su ubicación"
    const val SNACKBAR_LOCATION_PERMISSIONS ="Por favor habilitar los permisos de ubicación en la configuración de su teléfono."

    const val CUSTOMER_SERVICE_TITLE = "Atención al cliente"
    /**
     * Contact form field labels, with an asterisk on each required field. The _SUCCESS and _FAIL
     * titles report the submission result.
     */
    const val CUSTOMER_SERVICE_FIELD_NAME = "Nombre*"
    const val CUSTOMER_SERVICE_FIELD_EMAIL =  "Email*"
    const val CUSTOMER_SERVICE_FIELD_TEL ="Teléfono"
    const val CUSTOMER_SERVICE_FIELD_COMMENT ="Comentarios*"
    const val CUSTOMER_SERVICE_TITLE_SUCCESS ="Hemos recibido la solicitud correctamente, a la brevedad nos pondremos en contacto con usted."
    const val CUSTOMER_SERVICE_TITLE_FAIL ="En estos momento su solicitud no pudo ser procesada, aguarde unos instantes y vuelva a intentarlo."
    const val BACK_FAVORITOS_BUTTON_TEXT ="VOLVER A FAVORITOS"

    const val LAYER_SATELLITE = "Satelital"

    const val BROWSER_NOT_FOUND_TITLE = "Necesita instalar un navegador web para visualizar este contenido."

    /*
    Tableros Menu
     */

    const val NUEVO_TABLERO = "Nuevo grupo"
    /**
     * The comment block above marks this run as menu entries for the favourites groups section.
     */
    const val BUSCAR_PROPIEDADES = "Buscar propiedades"
    const val SEARCH_BY_CODE = "Buscar aviso por código"


    const val UNA_INVITACION_PENDIENTE = "Una invitacion pendiente"

    const val USER_NOT_LOGUED_TITLE = "Usuario no logueado"
    const val USER_NOT_LOGUED_MESSAGE = "Necesitas ingresar tu usuario para ingresar en esta sección."
    const val COUNTRIES_LOADING_BARRIO = "Cargando barrio..."

    const val SI_LUEGO_TE_ARREPIENTIS = "Si luego te arrepentís la podés recuperar desde Ocultados."

    const val TABLEROS_DIALOG_ADD_MEMBER_TITLE = "Invitar a grupo"

    const val UPDATE = "Actualizar"

    const val NO_NOTIFICATIONS_TITLE = "Ya no recibirás notificaciones"
    /**
     * This value is built from literals joined with +, which a const val allows because the result
     * is still a compile-time constant. Each part ends with \n, so the text is shown as separate
     * steps followed by a closing sentence.
     */
    const val NO_NOTIFICATIONS = "Cómo activar las notificaciones:\n" +
            "Abrí la aplicación de Ajustes de tu dispositivo.\n" +
            "Toca \"Notificaciones\".\n" +
            "Busca y toca en Dorvetix y activá el interruptor.\n" +
            "Al activar las notificaciones, te mantendrás al día de las noticias importantes, los recordatorios y las ofertas especiales de nuestra App."

    const val STREET_VIEW = "Street view"
    const val EMPRENDIMIENTO_AMENITIES = "Amenities"

    const val ELIMINAR_NOTA = "Eliminar nota"
    const val ELIMINAR_NOTA_BODY = "¿Estás seguro que deseás eliminar la nota?"


    const val TERMINOS_Y_CONDICIONES = "Términos y Condiciones."


    /**
     * Password recovery texts grouped by step: request, email sent, password change, and
     * validation errors. The 4 to 50 range mentioned in one error message is wording only and is
     * not enforced here.
     */
    const val PASSWORD_RECOVERY_RECOVERY = "Recuperar contraseña"
    const val PASSWORD_RECOVERY_RECOVERY2 = "Guardar contraseña"
    const val PASSWORD_RECOVERY_REQUEST_INSTRUCTIONS = "Ingresa tu email y te ayudaremos a recuperarla"
    const val PASSWORD_RECOVERY_REQUEST_TITLE = "Olvidaste tu contraseña?"
    const val PASSWORD_RECOVERY_MESSAGE_EMAIL_SENT_SUCCESSFUL_TITLE = "Revisa tu casilla de correos!"
    const val PASSWORD_RECOVERY_MESSAGE_PASSWORD_CHANGE_SUCCESSFUL_TITLE ="Tu cambio de contraseña se hizo correctamente!"
    const val PASSWORD_RECOVERY_MESSAGE_EMAIL_SENT_SUCCESSFUL_MESSAGE = "Te enviamos información para que puedas recuperar tu contraseña."
    const val PASSWORD_RECOVERY_MESSAGE_PASSWORD_CHANGE_SUCCESSFUL_MESSAGE = "A partir de ahora deberás usar tu nueva contraseña para ingresar en nuestros portales"
    const val PASSWORD_RECOVERY_MESSAGE_EMAIL_SENT_ERROR_NETWORK_TITLE = "Error de red"
    const val PASSWORD_RECOVERY_MESSAGE_EMAIL_SENT_ERROR_NETWORK_MESSAGE = "Intenta de nuevo en unos minutos"
    const val PASSWORD_RECOVERY_MESSAGE_PASSWORD_CHANGE_ERROR_TITLE = "Hubo un error al intentar cambiar tu contraseña"
    const val PASSWORD_RECOVERY_MESSAGE_PASSWORD_CHANGE_ERROR_MESSAGE = "Intenta de nuevo en unos minutos."
    const val PASSWORD_RECOVERY_MESSAGE_EMAIL_SENT_ERROR_MAILNOTFOUND_TITLE = "El email ingresado no existe"
    const val PASSWORD_RECOVERY_MESSAGE_EMAIL_SENT_ERROR_MAILNOTFOUND_MESSAGE = "Intenta de nuevo con otra dirección de email"
    const val PASSWORD_RECOVERY_INSERT_ERROR_VALIDATION_EMPTY = "Debe completar todos los campos"
    const val PASSWORD_RECOVERY_INSERT_ERROR_VALIDATION_INVALIDFORMAT = "La contraseña ingresada debe tener entre 4 y 50 caracteres"
    const val PASSWORD_RECOVERY_INSERT_ERROR_VALIDATION_DIFFERENT = "La contraseña reingresada difiere de la original"
    const val PASSWORD_RECOVERY_REQUEST_ERROR_VALIDATION_INVALIDFORMAT = "El mail ingresado no es válido"
    const val PASSWORD_RECOVERY_INSERT_NEW_PASSWORD_FIRST = "Ingresa tu nueva contraseña"
    const val PASSWORD_RECOVERY_INSERT_NEW_PASSWORD_SECOND = "Reingresa tu contraseña"
    const val PASSWORD_REPEAT = "Repetir contraseña"


    /**
     * Shown when a removal is queued while offline. The message says the operation finishes once
     * the connection returns.
     */
    const val FAVORITE_DELETED_PENDING_TITLE = "El favorito ha sido eliminado"
    const val FAVORITE_DELETED_PENDING_MESSAGE = "Se completará la operación cuando se restablezca la conexión"

    const val DELETE_MEMBER = "Eliminar participante de la lista"
    const val DELETE_MEMBER_BODY = "Este participante dejará de ver tus favoritos"
    const val LEAVE = "Abandonar"
    const val INVITE_SENT = "Invitación enviada"

    const val CLEAR = "Limpiar"
    const val PRESS_FORM_MORE_INFO = "Tocá para más información"

    const val ACCEPT = "ACEPTAR"
    const val ACTION_DELETE = "Ocultar"
    const val ACTION_FAVOURITE = "Favoritos"
    const val ACTION_FILTERS = "Filtros"
    const val ACTION_HELP = "Ayuda"
    const val ACTION_LISTING = "Ver lista"
    const val ACTION_MAP = "Ver mapa"
    const val ACTION_SAVE_SEARCH = "Alerta"
    const val ACTION_SETTINGS = "Settings"
    const val ACTION_SHARE = "Compartir"
    const val ADDRESS = "Dirección"
    const val ADJUST_SEARCH = "Ajustar tu búsqueda"

    /**
     * Lowercase snake_case key names rather than display text. Whatever consumes them matches on
     * these exact strings, so changing a value changes the key that is sent.
     */
    const val ADS_DFP_BARRIO_NOMBRE = "barrio_nombre"
    const val ADS_DFP_LOCALIDAD_NOMBRE = "localidad_nombre"
    const val ADS_DFP_PAIS_NOMBRE = "pais_nombre"
    const val ADS_DFP_PARTIDO_NOMBRE = "partido_nombre"
    const val ADS_DFP_PROVINCIA_NOMBRE = "provincia_nombre"
    const val ADS_DFP_SUBBARRIO_NOMBRE = "subbarrio_nombre"
    const val ADS_DFP_TIPO_INMUEBLE = "tipo_inmueble"
    const val ADS_DFP_TIPO_OPERACION = "tipo_operacion"

    /**
     * All twelve ad unit constants hold the identical string, so every slot, phone or tablet,
     * listing or detail, refers to the same unit. Giving one slot its own unit means editing only
     * that constant.
     */
    const val AD_ID_AVISO_DETAIL_INFERIOR = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_AVISO_DETAIL_MEDIO = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_HOME_SEARCH_INFERIOR = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_HOME_SEARCH_TABLET_INFERIOR = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_LISTING_A = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_LISTING_B = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_LISTING_C = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_LISTING_D = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_LISTING_TABLET_A = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_LISTING_TABLET_B = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_LISTING_TABLET_C = "ca-app-pub-3940256099942544/6300978111"
    const val AD_ID_LISTING_TABLET_D = "ca-app-pub-3940256099942544/6300978111"

    /**
     * Texts for turning alerts on and off and switching between daily and immediate delivery. The
     * limits of 10 active and 2 immediate alerts in the error bodies are wording only; nothing
     * here counts alerts.
     */
    const val ALERTA_ACTIVADA = "Alerta Diaria"
    const val ALERTA_ACTIVADA_BODY = "La alerta de la búsqueda se activó con éxito. Recibirás todos los días novedades de esta búsqueda."
    const val ALERTA_DESACTIVADA = "Alerta desactivada"
    const val ALERTA_DESACTIVADA_BODY = "La alerta de la búsqueda se desactivó con éxito."
    const val ALERTA_DIARIA_BODY = "La alerta de la búsqueda se modifico con éxito. Recibirás diariamente novedades de esta búsqueda."
    const val ALERTA_INMEDIATA_ACTIVADA = "Alerta Inmediata"
    const val ALERTA_INMEDIATA_BODY = "La alerta de la búsqueda se modifico con éxito. Recibirás una alerta en cuanto ingrese una nueva propiedad que coincida con tu búsqueda."
    const val ALERT_ERROR_DIARIA_BODY = "Alcanzaste el límite máximo de 10 alertas activas. Podés desactivar alguna alerta ingresando en Mis alertas."
    const val ALERT_ERROR_INMEDIATA_BODY = "Alcanzaste el límite máximo de 2 alertas inmediatas. Podés desactivar alguna alerta ingresando en Mis alertas."
    const val ALERT_EXIST_ERROR_BODY = "Esta alerta ya existe, si se encuentra desactivada podes activarla desde la seccion Mis alertas"
    const val ALL_FILTERS_ITEM = "Indistinto"
    const val ALTURA = "Altura"
    const val AMBIENTES = "Ambientes"
    const val ANNOUNCER_DATA = "Datos del anunciante"
    const val ANTIGUEDAD = "Antigüedad"
    const val APELLIDO_EDIT = "Apellido:"
    const val APELLIDO_OBLIGATORIO = "Apellido*"
    const val DORVETIX = "Dorvetix"
    /**
     * ARS_SYMBOL and PESOS both hold a single dollar sign, while USD_SYMBOL and USD hold different
     * spellings of the dollar marker.
     */
    const val ARS_SYMBOL = "$"
    const val BANNER_MORTGAGE_SUBTITLE = "Simulá tu crédito para tu próxima propiedad >"
    const val BANNER_MORTGAGE_TITLE = "¿Necesitás un crédito hipotecario?"
    const val BANNER_WARRANTY_SUBTITLE = "Simulá tu garantía para tu próxima propiedad >"
    const val BANNER_WARRANTY_TITLE = "¿Necesitás una garantía de alquiler?"
    const val BANOS = "Baños"
    const val BARRIO = "Barrio"
    const val BODY_GUARDAR_EDICION = "Realizaste cambios en la ficha ¿Querés guardarlos?"
    const val BODY_HEADER_TABLERO_DETAIL = "Ahora tus amigos puede ayudarte a buscar tu próxima propiedad. Invitalos a que sean parte de tus grupos para que puedan agregar nuevos inmuebles, calificarlos y agregar anotaciones."
    const val BUSCAR_HINT = "Código ej: XA905478"
    const val BUSCAR_HINT_QR = "Escanea el código QR de la propiedad"
    const val BUSC_EN_SIMULT_NEO_CON_TUS_AMIGOS = "Buscá en simultáneo con tus amigos."
    const val CALIFICA_ESTA_PROPIEDAD = "Calificá esta propiedad"
    const val CALLE = "Calle"
    const val CARACTERISTICAS = "Características"
    /**
     * A formatted amount string goes in %s, for example "$ 3.200" gives "+ $ 3.200 de expensas".
     * SIMILAR_EXPENSAS_SUB is the shorter variant ending in "de exp.".
     */
    const val CARDVIEW_EXPENSAS_SUB = "+ %s de expensas"
    const val CELL_PHONE = "Celular"
    const val COMENTARIOS_EMPTY = "Sin notas"
    const val CONTACTAR = "Contactar"
    const val CONTENT_DESCRIPTION_IC_SUCCESS = "icono de exito"
    const val CONVERSACION_CHANNEL_DESCRIPTION = "Canal de los mensajería"
    const val CONVERSACION_CHANNEL_NAME = "Mensajería"
    /**
     * A date pattern, not display text. Quoted 'de' is copied literally, MMMM gives the full month
     * name in the formatter's locale, and dd and yyyy give a two-digit day and a four-digit year.
     * With a non-Spanish locale the month name changes language while "de" stays.
     */
    const val CONVERSACION_DATE_FORMAT = "dd 'de' MMMM 'de' yyyy"
    const val CONVERSACION_DATE_FORMAT_SEPARATOR = "dd-MM-yyyy"
    const val CONVERSACION_DAY_OF_WEEK_FORMAT = "EEE"
    /**
     * HH is the 0-23 hour, so times show in 24-hour form, and mm is minutes. EEE above gives an
     * abbreviated weekday name.
     */
    const val CONVERSACION_TIME_FORMAT = "HH:mm"
    const val COUNTRIES_BUSQUEDA_ASISTIDA = "Búsqueda asistida"
    const val CREAR_TABLERO = "Crear grupo"
    const val CREATE = "Crear"
    /**
     * Relative day words. Choosing between them and a full date pattern is left to the caller.
     */
    const val DATES_TODAY = "Hoy"
    const val DATES_YESTERDAY = "Ayer"
    const val DATOS_FACTURACION_TITLE = "Datos de facturación"
    const val DELETE = "Eliminar"
    const val DELETE_TABLERO = "Eliminar este grupo"
    const val DESACTIVAR = "Desactivar"
    const val DESCARTADOS = "Ocultados"
    const val DESCARTASTE_ESTA_PROPIEDAD = "Ocultaste esta propiedad:"
    const val DETAILS_ID_AVISO = "Código de aviso: "
    const val DIARIA = "Diaria"
    const val DOLARES = "Dolares"
    const val DORMITORIOS = "Dormitorios"
    const val EMAIL_ERROR = "Ingrese un mail válido"
    const val EMPRENDIMIENTO = "Emprendimiento"
    const val EMPRENDIMIENTOS = "Emprendimientos"
    const val EMPRENDIMIENTO_EN = "Emprendimiento en %s"
    const val EMPRENDIMIENTO_FINANCIACION = "Ofrece Financiación"
    const val EMPRENDIMIENTO_SERVICIOS = "Servicios"
    const val EMPRENDIMIENTO_STATUS = "Estado de la obra"
    const val EMPRENDIMIENTO_UNIDAD = "Tipo de unidad"
    const val ENTER_ANNOUNCER_NAME = "Ingresá el nombre del anunciante."
    const val ERROR_NO_CONNECTION = "No se pudo establecer una conexión con el servidor"
    const val ESCRIBI_TU_NOTA_AQUI = "Escribí tu nota aquí"
    const val ESTA_NOTA = "Solo vos y con quienes compartas tus favoritos verán esta nota."
    const val ESTOS_AVISOS_TAMBIEN_PUEDEN_INTERESARTE = "Estos avisos también pueden interesarte"
    const val ES_UD_INMOBILIARIA = "¿Sos un anunciante?"
    /**
     * Construction stage labels, from pit through under construction to finished.
     */
    const val ETAPA_EMP_CONSTRUCCION = "En construcción"
    const val ETAPA_EMP_POZO = "En pozo"
    const val ETAPA_EMP_TERMINADO = "Terminado"
    /**
     * Takes the group name as a string. FAVORITE_REMOVED_SNACK_TABLERO is the removal counterpart
     * with the same argument.
     */
    const val FAVORITE_ADDED_SNACK_TABLERO = "Propiedad agregada al grupo %1\$s"
    const val FAVORITE_REMOVED_SNACK_TABLERO = "Propiedad eliminada del grupo %1\$s"
    const val FAVORITOS_EMPTY_STATE_BODY = "Invitá a tus contactos para que juntos puedan elegir tu próxima propiedad."
    const val FAVORITOS_EMPTY_STATE_TITLE = "Agregá propiedades!"
    const val FICHA_PROPIEDAD = "Ficha"
    const val FILTER_PUBLICA_PRECIO = "Informa precio"
    const val FRECUENCIA = "Frecuencia:"
    const val HEADER_ALERTAS = "Creá una alerta y recibí propiedades nuevas a tu email antes que nadie."
    const val HIDE = "Ocultar"
    const val IGNORE_ON = "Ocultado"
    const val IMAGEN_PROPIEDAD = "Imagen de la propiedad"
    const val INDICACIONES = "Indicaciones"
    const val INVITACION = "Invitación"
    const val INVITAR = "Invitar a un amigo"
    const val JUAN_PEREZ = "Juan Perez"
    const val LAYER_BANK = "Bancos"
    const val LAYER_EDUCATION = "Escuelas"
    const val LAYER_FOOD = "Comida"
    const val LAYER_GAS_STATION = "Estaciones de servicio"
    const val LAYER_HEALTH = "Salud"
    const val LAYER_PARKING = "Estacionamientos"
    const val LAYER_POLICE = "Policía"
    const val LAYER_SHOPPING = "Comercios"
    const val LIST_TAB_TOOLBAR_TITLE = "Lista"
    const val LLAMAR_ANNUNCER = "Llamar anunciante"
    const val LO_SENTIMOS = "Lo sentimos"
    const val MAIN_PHONE = "Principal"
    const val MANDATORY_FILTER_WARNING = "Este filtro es obligatorio. Debe seleccionar al menos una opción."
    const val MAPA = "Mapa"
    /**
     * Two integers, current position then total. For example, 3 and 20 give " 3 de  20", with the
     * spaces kept exactly as written in the template.
     */
    const val MAP_CARD_COUNTER_TEXT = " %1\$d de  %2\$d"
    /**
     * MAP_DRAW_DRAWING and MAP_DRAW_IDLE read the same, so the label does not change between those
     * two states. Only MAP_DRAW_DELETE differs.
     */
    const val MAP_DRAW_DELETE = "Borrar área"
    const val MAP_DRAW_DRAWING = "Dibujar área"
    const val MAP_DRAW_IDLE = "Dibujar área"
    const val MAP_LAYER_SNACK_DEFAULT_CONTENT = "Toque cada punto para ver más información"
    const val MAP_LAYER_SNACK_LOADING = "Cargando..."
    const val MAP_LAYER_SNACK_NO_RESULT = "Sin resultados en esta área"
    const val MAP_LAYER_SNACK_ZOOM_IN = "Por favor haga zoom in para mostrar más información"
    const val MAP_MARKER_VIEW = "Ver"
    const val MAP_TAB_TOOLBAR_TITLE = "Mapa"
    const val MENSSAGE_HINT = "Escribe tu mensaje"
    /**
     * The \n puts the count on a second line of the tab label. For example, formatting with "4"
     * gives "Eliminados" above "4". %s accepts any value and uses its string form.
     */
    const val MIS_PROPIEDADES_ELIMINADOS_TAB_COUNT = "Eliminados\n%s"
    const val MIS_PROPIEDADES_NO_PUBLICADOS_TAB_COUNT = "No publicados\n%s"
    const val MIS_PROPIEDADES_PAUSAR = "Pausar"
    const val MIS_PROPIEDADES_PUBLICADOS_TAB_COUNT = "Publicados\n%s"
    const val MI_COMENTARIO = "Escribí tu nota aquí"
    const val MI_NOTA = "Mi Nota"
    const val NEWS_SHARE_TITLE = "Compartir noticia"
    const val NEW_PASSWORD = "Nueva contraseña"
    const val NOMBRE = "Nombre:"
    const val NOMBRE_DE_TABLERO = "Nombre del grupo"
    const val NOMBRE_DE_TABLERO_HINT = "Mi próximo departamento"
    /**
     * MM here is month, while lowercase mm would be minutes. Swapping the case changes the output
     * silently, without any error.
     */
    const val NOTA_DATE_FORMAT = "dd/MM/yyyy"
    const val NOTICIAS_MERCADO = "Noticias del mercado inmobiliario."
    /**
     * Notification templates with indexed arguments whose order is fixed by the numbers. For
     * example, %1$s is the acting user and %2$s the group name, so the caller must pass them in
     * that order.
     */
    const val NOTIFICATION_TABLERO_AVISO_DELETE = "%1\$s ha eliminado un favorito del grupo %2\$s"
    const val NOTIFICATION_TABLERO_AVISO_POST = "%1\$s ha agregado un nuevo favorito al grupo %2\$s"
    const val NOTIFICATION_TABLERO_COMENTARIO_POST_BODY = "Comentó una propiedad del grupo %1\$s"
    const val NOTIFICATION_TABLERO_DELETE_TITLE = "El grupo %1\$s ha sido eliminado."
    const val NOTIFICATION_TABLERO_INTEGRANTE_DELETE_BODY_OTHER = "%1\$s ha eliminado a %2\$s del grupo %3\$s"
    const val NOTIFICATION_TABLERO_INTEGRANTE_DELETE_TITLE_MYSELF = "%1\$s te ha eliminado del grupo %2\$s"
    const val NOTIFICATION_TABLERO_INTEGRANTE_DELETE_TITLE_OTHER = "Participante eliminado"
    const val NOTIFICATION_TABLERO_INTEGRANTE_POST_BODY_OTHER = "%1\$s ha agregado a %2\$s al grupo %3\$s"
    const val NOTIFICATION_TABLERO_INTEGRANTE_POST_BODY_SELF_INVITE = "%1\$s se ha unido al grupo %2\$s"
    const val NOTIFICATION_TABLERO_INTEGRANTE_POST_TITLE_MYSELF = "%1\$s te ha agregado al grupo %2\$s"
    const val NOTIFICATION_TABLERO_INTEGRANTE_POST_TITLE_OTHER = "Nuevo participante"
    const val NOTIFICATION_TABLERO_INTEGRANTE_PRIVILEGIO_PUT_BODY_MYSELF = "%1\$s te ha hecho %2\$s en el grupo %3\$s"
    /**
     * Takes four string arguments: who acted, whose privilege changed, the new role, and the
     * group. Passing three throws MissingFormatArgumentException.
     */
    const val NOTIFICATION_TABLERO_INTEGRANTE_PRIVILEGIO_PUT_BODY_OTHER = "%1\$s ha hecho a %2\$s a %3\$s en el grupo %4\$s"
    const val NOTIFICATION_TABLERO_INTEGRANTE_PRIVILEGIO_PUT_TITLE = "Nuevo privilegio"
    const val NOTIFICATION_TABLERO_INVITACION_ACCEPTED_CONTENT = "%1\$s ha aceptado la invitacion al grupo"
    const val NOTIFICATION_TABLERO_INVITACION_PATCH_TITLE = "Grupo %1\$s"
    const val NOTIFICATION_TABLERO_INVITACION_REJECTED_CONTENT = "%1\$s ha rechazado la invitacion al grupo"
    const val NOTIFICATION_TABLERO_PUT_TITLE = "El grupo %1\$s ha sido modificado por %2\$s"
    const val NOTIFICATION_TABLERO_RATING_POST_BODY = "Calificó una propiedad del grupo %1\$s"
    const val NO_ACEPTO_INVITACION = "(Aún no ha aceptado la invitación)"
    const val NO_DISPONIBLE = "Este inmueble no se encuentra disponible."
    const val NO_HAY_PROPIEDADES = "No se encontraron propiedades"
    const val NO_RESULTS_AREA = "No se encontraron resultados en esta zona con los filtros seleccionados, trata de refinar la busqueda seleccionando otros filtros"
    const val NO_SAVED_SEARCH_MESSAGE = "Creá una alerta y recibí propiedades que se adapten a tu búsqueda.\n\n\nCréala desde el listado de búsqueda."
    const val NO_SAVED_SEARCH_TITLE = "Enterate primero las novedades"
    const val NUMERO = "Número:"
    const val NUMERO_DE_CUIT = "Número de CUIT*"
    /**
     * Integer count. It does not switch to a singular form, so 1 gives "1 dormitorios".
     */
    const val N_DORMITORIOS = "%1\$d dormitorios"
    const val OTROS_CHANNEL_DESCRIPTION = "Canal de otras notificaciones"
    const val PAIS = "Pais*"
    const val PARTICIPANTES = "Participantes"
    const val PARTIDO = "Partido"
    const val PERMISSION_RATIONALE_LOCATION = "Permiso racional de ubicacion"
    const val PESOS = "$"
    const val PHONE_ERROR = "Número de teléfono inválido. No olvide anteponer código de área."
    const val PHOTO_360_TITLE = "Foto 360"
    /**
     * The leading 1 is fixed and only the total is substituted. For example, 12 gives "1/12".
     * Showing any other current position needs a different template.
     */
    const val PHOTO_COUNT = "1/%d"
    const val PISO = "Piso"
    const val PLACEHOLDER_ANNOUNCER = "Anunciante Ejemplo"
    const val PLACEHOLDER_AVISO_MAS_INFO = "165 m2 | 3 dorm | 5 años"
    const val PLACEHOLDER_CHAT_LIST_AVISO_DATA = "USD 415.000 - Calle Ejemplo 148"
    const val PLACEHOLDER_COMENTARIOS = "5 Notas"
    const val PLACEHOLDER_DATO_COMUN_TITLE = "Sup. Cubierta"
    const val PLACEHOLDER_DATO_COMUN_VALUE = "160 m2"
    const val PLACEHOLDER_DIRECCION = "Calle Ejemplo 1200"
    const val PLACEHOLDER_DIRECCION2 = "Villa Urquiza, Capital Federal"
    const val PLACEHOLDER_EMAIL = "example@example.com"
    /**
     * The escaped dollar sign yields "+ $3200 de expensas". An unescaped "$3" would also stay
     * literal, because a template cannot start with a digit.
     */
    const val PLACEHOLDER_EXPENSAS = "+ \$3200 de expensas"
    const val PLACEHOLDER_MESSAGE = "Hola! te comento que el departamento esta en perfecto estado"
    const val PLACEHOLDER_OPERACION = "Departamente en venta, Cabllito Norte"
    const val PLACEHOLDER_PHONE = "11-5555-0100"
    const val PLACEHOLDER_PRECIO = "USD 380.000"
    const val PLACEHOLDER_PUNTOS = "2584"
    const val PLACEHOLDER_SUBTITLE_DETAIL = "Si buscas tranquilidad, este es tu lugar."
    const val PLACEHOLDER_SUCURSAL = "Suc. Palermo"
    const val PLACEHOLDER_TIME = "17:44"
    const val PLACEHOLDER_TITLE = "Torres FORUM de Belgrano Chico con todos los servicios"
    const val PLACEHOLDER_VALORACION = "Me gusta"
    const val PRIVILEGE_UPDATE = "Se actualizaron tus privilegios a %1\$s en este grupo"
    const val PROMOCIONES = "Promociones, sorteos y eventos."
    const val PROPERTY_LOCATION = "Ubicación"
    const val PROPIEDADES_EN_VENTA_Y_ALQUILER = "Propiedades en venta y alquiler"
    const val PROVINCIA = "Provincia*"
    const val QUIERO_RECIBIR_ALERTAS_DE_INMUEBLES_SIMILARES_A_ESTE = "Quiero recibir alertas de inmuebles similares a este."
    const val RAZON_SOCIAL = "Razón Social*"
    const val REGISTER = "Registrarme"
    const val RE_SEND_MAIL = "Reenviar"
    const val SAVE = "Guardar"
    const val SAVE_SEARCH_SUCCESSFUL = "Tu búsqueda ha sido guardada"
    const val SAVE_SEARCH_SUCCESSFUL_BODY = "Te enviaremos las nuevas propiedades a: "
    const val SEARCH = "Buscar"
    const val SEARCH_ANNOUNCER = "BUSCAR ANUNCIANTE"
    const val SEARCH_ANNOUNCERS = "Buscar anunciantes"
    const val SEARCH_INMO_HINT = "Ingrese anunciante"
    const val SECONDARY_PHONE = "Alternativo"
    const val SEE_ENTERPRENEURSHIP = "Ver emprendimiento"
    const val SEND = "Enviar"
    const val SHOW_LESS = "Leer menos"
    const val SHOW_MORE = "Leer más"
    const val SI = "SI"
    const val SIMILAR_AVISO_SUBTITLE = "Propiedades que te pueden interesar"
    const val SIMILAR_AVISO_TITLE = "Propiedades similares"
    const val SIMILAR_EXPENSAS_SUB = "+ %s de exp."
    const val SOLO_YO = "Solo yo"
    const val SUBBARRIO = "SubBarrio"
    const val SUCCESSFUL_REGISTRATION_APP_NAME = "Dorvetix."
    const val SUCCESSFUL_REGISTRATION_MESSAGE = "Se ha confirmado la dirección de e-mail."
    const val SUCCESSFUL_REGISTRATION_MESSAGE2 = "Ya podés operar en"
    const val SUCCESSFUL_REGISTRATION_TITLE = "Registración exitosa"
    const val SUPERFICIE = "Superficie:"
    const val SUPERFICIE_CUBIERTA = "Sup. cubierta"
    const val SUPERFICIE_CUBIERTA_DESDE = "Sup. cubierta desde"
    const val SUPERFICIE_CUBIERTA_HASTA = "Sup. cubierta hasta"
    const val SUPERFICIE_DESDE_UNIT = "Desde m2"
    const val SUPERFICIE_HASTA_UNIT = "Hasta m2"
    const val SUPERFICIE_TOTAL = "Sup. total"
    const val SUPERFICIE_TOTAL_DESDE = "Sup. total desde"
    const val SUPERFICIE_TOTAL_HASTA = "Sup. total hasta"
    const val SUPERFICIE_UNIT = "m2"
    const val SUP_TOTAL = "Sup. Total"
    /**
     * The singular and plural variants are separate constants, and the caller chooses by count.
     * TABLEROS_AVISO_ITEM_MEMBER_COUNT wraps its integer in parentheses, for example 5 gives
     * "(5)".
     */
    const val TABLEROS_AVISO_ITEM_COMMENTS = "%1\$d Notas"
    const val TABLEROS_AVISO_ITEM_COMMENTS_SINGULAR = "%1\$d Nota"
    const val TABLEROS_AVISO_ITEM_MEMBERS = "Participantes"
    const val TABLEROS_AVISO_ITEM_MEMBER_COUNT = "(%1\$d)"
    const val TABLEROS_AVISO_ITEM_SEND_AVISO = "Enviar a otro grupo"
    const val TABLEROS_DIALOG_ADD_FAVORITO_TITLE = "Agregar favorito a grupo"
    const val TABLEROS_DIALOG_ADD_MEMBER_MAILPLACEHOLDER = "Mail de contacto"
    const val TABLEROS_DIALOG_ADD_MEMBER_NEGATIVE = "Cancelar"
    const val TABLEROS_DIALOG_ADD_MEMBER_POSSITIVE = "Invitar"
    const val TABLEROS_DIALOG_ADD_MEMBER_ROLE = "Permisos"
    const val TABLEROS_DIALOG_DELETE_TABLERO_BODY = "Se eliminarán todas las propiedades de este grupo de favoritos"
    const val TABLEROS_DIALOG_DELETE_TABLERO_TITLE = "¿Desea eliminar este grupo?"
    const val TABLEROS_DIALOG_EDIT_MEMBER_APPLY = "Aplicar cambios"
    const val TABLEROS_DIALOG_EDIT_MEMBER_REMOVE = "Eliminar participante"
    const val TABLEROS_DIALOG_EDIT_MEMBER_REMOVE_CONFIRMATION = "¿Eliminar participante?"
    const val TABLEROS_DIALOG_EDIT_MEMBER_REMOVE_CONFIRMATION_ME = "¿Deseas salir de este grupo?"
    /**
     * One %s for the group name, inserted at the end of the sentence.
     */
    const val TABLEROS_DIALOG_EDIT_MEMBER_REMOVE_CONFIRMATION_ME_BODY = "Dejaras de ver los favoritos del grupo %s"
    const val TABLEROS_DIALOG_EDIT_MEMBER_REMOVE_ME = "Abandonar grupo"
    const val TABLEROS_DIALOG_EDIT_MEMBER_TITLE = "Editar participante"
    const val TABLEROS_DIALOG_EDIT_TABLERO_TITLE = "Editar grupo"
    const val TABLEROS_DIALOG_SOULD_INVITE_MESSAGE = "¿Desea agregar a otra persona?"
    const val TABLEROS_INTEGRANTES_ALLREADY_EXIST = "El participante ya pertenece al grupo"
    /**
     * The %s receives the invited email address as given.
     */
    const val TABLEROS_INTEGRANTE_PENDING_TEXT = "Se ha enviado un mail a la dirección %s"
    const val TABLEROS_INVITACIONES_ITEM_ACCEPT = "ACEPTAR"
    const val TABLEROS_INVITACIONES_ITEM_ASK = "¿Querés aceptar esta invitación?"
    const val TABLEROS_INVITACIONES_ITEM_EMPTY = "Aquí verás todas las invitaciones para participar de los favoritos de otros usuarios de Dorvetix."
    const val TABLEROS_INVITACIONES_ITEM_REJECT = "RECHAZAR"
    const val TABLEROS_INVITACIONES_ITEM_TITLE = "Invitaciones pendientes"
    /**
     * Two unindexed %s placeholders, filled in argument order. The first is the sharer's name at
     * the start, and the second is appended after the final sentence.
     */
    const val TABLEROS_INVITACIONEXTERNA_CONTENT = "%s ha compartido sus propiedades favoritas de DORVETIX con vos para que mires, comentes y valores los avisos. ¡Ayudalo a encontrar su próxima propiedad! %s"
    const val TABLEROS_INVITATION_DIALOG_HINT_EMAIL = "Email de tu amigo"
    /**
     * Three forms for the listing count: a count of zero, exactly one, and the integer template
     * for other values. The MEMBERS_COUNT trio works the same way for participants, with _1
     * needing no argument.
     */
    const val TABLEROS_ITEM_AVISOS_COUNT = "%1\$d propiedades"
    const val TABLEROS_ITEM_AVISOS_COUNT_ONE = "Una propiedad"
    const val TABLEROS_ITEM_AVISOS_COUNT_ZERO = "Sin propiedades"
    const val TABLEROS_ITEM_MEMBERS_COUNT_1 = "Compartido con: Solo yo"
    const val TABLEROS_ITEM_MEMBERS_COUNT_PLURAL = "Compartido con: %1\$d participantes"
    const val TABLEROS_ITEM_MEMBERS_COUNT_SINGULAR = "Compartido con: %1\$d participante"
    const val TABLEROS_PENDING_INVITE_TITLE = "Invitación pendiente"
    /**
     * Role names with their descriptions. The permission lists in the _DESC texts are wording
     * only; access checks are not performed here.
     */
    const val TABLEROS_ROLE_ADMIN = "Acceso completo"
    const val TABLEROS_ROLE_ADMIN_DESC = "- Puede ver, agregar y eliminar propiedades. \n- Agregar anotaciones y valoraciones. \n- Invitar personas y modificar permisos."
    const val TABLEROS_ROLE_GUEST = "Solo lectura"
    const val TABLEROS_ROLE_GUEST_DESC = "Sólo puede ver las propiedades, anotaciones y valoraciones."
    const val TABLEROS_ROLE_OWNER = "Propietario"
    const val TABLEROS_SHARE_DIALOG_MESSAGE_INVALID_EMAIL = "Dirección inválida."
    const val TABLEROS_TABS_ACTIVOS = "Mis Grupos"
    const val TABLEROS_TABS_PENDIENTES = "Invitaciones"
    const val TABLEROS_TABS_PENDIENTES_COUNT = "Invitaciones %s"
    const val TABLERO_CHANNEL_DESCRIPTION = "Canal de los grupos de favoritos"
    const val TABLERO_CHANNEL_NAME = "Grupos"
    const val TABLERO_ELIMINADO_DIALOG_MESSAGE = "No podes ver el contenido de este grupo porque el mismo ha sido eliminado."
    const val TABLERO_ELIMINADO_DIALOG_TITLE = "Grupo eliminado"
    const val TABLERO_EMPTY_STATE_BODY_1 = "Ahora tus amigos puede ayudarte a buscar tu próxima propiedad. Invitalos a que sean parte de tus grupos para que puedan agregar nuevos inmuebles, calificarlos y agregar anotaciones."
    const val TABLERO_EMPTY_STATE_TITLE_1 = "Buscá en simultáneo con tus amigos."
    const val TABLERO_INTEGRANTE_ELIMINADO_DIALOG_MESSAGE = "No podes ver el contenido de este grupo porque ya no sos parte de él."
    const val TABLERO_INTEGRANTE_ELIMINADO_DIALOG_TITLE = "%1\$s te ha eliminado del grupo"
    const val TABLERO_MESSAGE_INTEGRANTE_SUCCESSFULLY_DELETED = "Participante eliminado"
    const val TABLERO_MESSAGE_INTEGRANTE_SUCCESSFULLY_UPDATED = "Participante actualizado"
    const val TABLERO_MIS_FAVORITOS = "Mis favoritos"
    const val TABLERO_ONBARD_HEADER = "¡Novedad!"
    const val TABLERO_ONBARD_MSG_1 = "Ahora tus amigos puede ayudarte a buscar tu próxima propiedad. Invitalos a que sean parte de tus grupos para que puedan agregar nuevos inmuebles, calificarlos y agregar anotaciones."
    const val TABLERO_ONBARD_TITLE_1 = "Buscá en simultáneo con tus amigos."
    const val TELEFONO_ALTERNATIVO = "Teléfono alternativo"
    /**
     * A single vertical ellipsis character.
     */
    const val THREE_DOTS = "⋮"
    const val TIPO = "Tipo:"
    const val TIPO_DOCUMENTO = "Tipo de documento:"
    const val TIPO_OPERACION = "Tipo de operacion"
    const val TITLE_GUARDAR_EDICION = "Guardar cambios"
    const val TOCA_EL_BOTON_PARA_CREAR_UN_AVISO = "Tocá el botón + para crear el aviso de tu inmueble"
    /**
     * Property type labels. T_PROP_COCHERAS repeats COCHERAS, and T_PROP_DEPTO is an abbreviated
     * form of T_PROP_DEPARTAMENTO.
     */
    const val T_PROP_CAMPOS = "Campos"
    const val T_PROP_CASAS = "Casas"
    const val T_PROP_COCHERAS = "Cocheras"
    const val T_PROP_DEPARTAMENTO = "Departamentos"
    const val T_PROP_DEPARTAMENTO_TIPO_CASA = "PH"
    const val T_PROP_DEPTO = "Depto."
    const val T_PROP_FONDO_DE_COMERCIO = "Fondos de comercio"
    const val T_PROP_GALPONES = "Galpones"
    const val T_PROP_HOTELES = "Hoteles"
    const val T_PROP_LOCALES = "Locales"
    const val T_PROP_NEGOCIO_ESPECIAL = "Negocios especiales"
    const val T_PROP_OFICINAS = "Oficinas"
    const val T_PROP_QUINTAS = "Quintas"
    const val T_PROP_TERRENOS = "Terrenos"
    const val UBICACION = "Ubicación"
    const val UBICACION_HOME_HINT = "Ingresá ubicación, barrio o localidad"
    const val ULTIMAS_HERRAMIENTAS = "Novedades sobre productos y herramientas de Dorvetix."
    /**
     * Fixed period labels. The day counts are text only; any date arithmetic happens elsewhere.
     */
    const val ULTIMOS_30_DIAS = "Últimos 30 días"
    const val ULTIMOS_60_DIAS = "Últimos 60 días"
    const val ULTIMOS_90_DIAS = "Últimos 90 días"
    const val UNIDADES_DISPONIBLES = "unidades disponibles"
    const val UNREAD_MESSAGES = "Sin leer"
    const val UPS = "Ups!"
    const val USD = "USD"
    const val VALORAR_Y_COMENTAR = "AGREGAR NOTA Y CALIFICAR"
    const val VERIFY_ANNOUNCER = "Verificá que este bien escrito el nombre de la inmobiliairia."
    const val VER_DEPARTAMENTOS = "Ver departamentos"
    const val VER_MAPA = "Ver mapa"
    /**
     * Unindexed %d taking an integer, with singular and plural templates. For example,
     * VER_MAS_COMENTARIOS with 3 gives "Ver 3 notas más".
     */
    const val VER_MAS_COMENTARIO = "Ver %d nota más"
    const val VER_MAS_COMENTARIOS = "Ver %d notas más"
    const val VER_MAS_EMPRENDIMIENTOS = "Ver más emprendimientos"
    const val VOLVER_A_LOS_RESULTADOS = "Volver a los resultados"
    const val WARNING = "Atención"
    /**
     * A two-part greeting, with a second line asking for the password.
     */
    const val WELCOME_BACK_1 = "¡Bienvenido de nuevo!"
    const val WELCOME_BACK_2 = "Ingresá tu contraseña"
    const val WHATSAPP = "WhatsApp"
    const val WHATSAPP_CONTACT_MESSAGE = "El usuario seleccionado ha consultado su WhatsApp."
    const val PLACEHOLDER_CUIT = "30123456780"
}
