/*
 * Holds the error-code strings that a server error body can carry, for comparison with
 * ApiResponseException.getErrorCode(). Every code is the TABLERO_ prefix followed by four digits.
 * The leading digit marks the group: 1 not found, 2 invalid operation, 3 incorrect data, 4
 * forbidden.
 */
package com.dorvetix.api;

public class ErrorCode {

    /**
     * A non-static inner class can still hold these fields because each is a compile-time String
     * constant, so callers use ErrorCode.Tablero.UserNotFound without any instance.
     */
    public class Tablero {

        /**
         * Concatenated at compile time, so UserNotFound is the literal TABLERO_1003 and can serve
         * as a switch case label.
         */
        private static final String SUFIX = "TABLERO_";

        /** Not Found */
        public static final String GroupNotFound                                 = SUFIX + "1000";
        /**
         * Codes are matched as whole strings, so MemberNotFound is the text TABLERO_1001, not a
         * number.
         */
        public static final String MemberNotFound                                = SUFIX + "1001";
        public static final String UserEmailNotFound                             = SUFIX + "1002";
        public static final String UserNotFound                                  = SUFIX + "1003";
        public static final String AlreadyAMember                                = SUFIX + "1004";
        public static final String FavoriteNotFound                              = SUFIX + "1005";
        public static final String FavoritoNotFoundInGroup                       = SUFIX + "1006";
        public static final String CommentNotFound                               = SUFIX + "1007";
        public static final String InvitationNotFound                            = SUFIX + "1008";

        /** Invalid Operation */
        public static final String DestNotBelongToGroup                          = SUFIX + "2001";
        /**
         * Listed after 2001 but with the lower value; order in the file does not matter, only each
         * string's value.
         */
        public static final String SourceNotBelongToGroup                        = SUFIX + "2000";
        public static final String InvitationNotAcceptedYet                      = SUFIX + "2002";
        public static final String InvitationLimitReached                        = SUFIX + "2003";
        public static final String MembersLimitReached                           = SUFIX + "2004";
        public static final String GroupsLimitReached                            = SUFIX + "2005";

        /** Incorrect Data */
        public static final String FieldMissingPrivilege                         = SUFIX + "3000";
        /**
         * The incorrect-data group runs from 3000 to 3012 with no gaps.
         */
        public static final String InvalidEmail                                  = SUFIX + "3001";
        public static final String FieldMissingUserOrEmail                       = SUFIX + "3002";
        public static final String InvalidCalification                            = SUFIX + "3003";
        public static final String GroupDeleted                                   = SUFIX + "3004";
        public static final String InvalidInvitationStatus                        = SUFIX + "3005";
        public static final String InvalidPrivilege                               = SUFIX + "3006";
        public static final String FieldMissingName                               = SUFIX + "3007";
        public static final String InvalidNameTooLong                             = SUFIX + "3008";
        public static final String InvalidDescriptionTooLong                      = SUFIX + "3009";
        public static final String InvalidUrlIconTooLong                          = SUFIX + "3010";
        public static final String MissingPersonalGroup                           = SUFIX + "3011";
        public static final String FieldMissingAviso                              = SUFIX + "3012";

        /** Forbidden */
        public static final String ForbiddenChangeOtherInvitationStatusAccepted  = SUFIX + "4000";
        public static final String ForbiddenChangeOtherInvitationResponse        = SUFIX + "4001";
        public static final String ForbiddenChangeMyInvitationToPending          = SUFIX + "4002";
        public static final String ForbiddenDeleteOtherRating                    = SUFIX + "4003";
        public static final String ForbiddenUpdateOtherComment                   = SUFIX + "4004";
        public static final String ForbiddenDeleteOtherComment                   = SUFIX + "4005";
        public static final String ForbiddenInsufficientPrivileges               = SUFIX + "4006";
        public static final String ForbiddenDeletePersonalGroup                  = SUFIX + "4007";

    }

}
