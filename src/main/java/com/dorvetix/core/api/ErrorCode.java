/*
 * Collects the Tablero service's error codes as string constants. Each is built by prefixing a
 * number with TABLERO_, so GroupNotFound is TABLERO_1000. The numbers fall in blocks starting at
 * 1000, 2000, 3000 and 4000, and each block counts up from its first value. These values can be
 * compared with ApiResponseException.getErrorCode, which holds ErrorCode from the server's JSON
 * error body.
 */
package com.dorvetix.core.api;

public class ErrorCode {

    /**
     * The class is non-static, but its constants are compile-time constants, so
     * ErrorCode.Tablero.GroupNotFound can be read without any instance.
     */
    public class Tablero {

        /**
         * Prepended to each number, so every code begins with TABLERO_.
         */
        private final static String SUFIX = "TABLERO_";

        public final static String GroupNotFound = SUFIX + "1000";
        public final static String MemberNotFound = SUFIX + "1001";
        public final static String UserEmailNotFound = SUFIX + "1002";
        public final static String UserNotFound = SUFIX + "1003";
        public final static String AlreadyAMember = SUFIX + "1004";
        public final static String FavoriteNotFound = SUFIX + "1005";
        public final static String FavoritoNotFoundInGroup = SUFIX + "1006";
        public final static String CommentNotFound = SUFIX + "1007";
        public final static String InvitationNotFound = SUFIX + "1008";

        /**
         * 2000 block, numbered consecutively from 2000 to 2005.
         */
        public final static String SourceNotBelongToGroup = SUFIX + "2000";
        public final static String DestNotBelongToGroup = SUFIX + "2001";
        public final static String InvitationNotAcceptedYet = SUFIX + "2002";
        public final static String InvitationLimitReached = SUFIX + "2003";
        public final static String MembersLimitReached = SUFIX + "2004";
        public final static String GroupsLimitReached = SUFIX + "2005";

        /**
         * 3000 block, from 3000 to 3012. InvalidUrlIconTooLong is TABLERO_3010.
         */
        public final static String FieldMissingPrivilege = SUFIX + "3000";
        public final static String InvalidEmail = SUFIX + "3001";
        public final static String FieldMissingUserOrEmail = SUFIX + "3002";
        public final static String InvalidCalification = SUFIX + "3003";
        public final static String GroupDeleted = SUFIX + "3004";
        public final static String InvalidInvitationStatus = SUFIX + "3005";
        public final static String InvalidPrivilege = SUFIX + "3006";
        public final static String FieldMissingName = SUFIX + "3007";
        public final static String InvalidNameTooLong = SUFIX + "3008";
        public final static String InvalidDescriptionTooLong = SUFIX + "3009";
        public final static String InvalidUrlIconTooLong = SUFIX + "3010";
        public final static String MissingPersonalGroup = SUFIX + "3011";
        public final static String FieldMissingAviso = SUFIX + "3012";

        /**
         * 4000 block, from 4000 to 4007. ForbiddenDeletePersonalGroup is TABLERO_4007.
         */
        public final static String ForbiddenChangeOtherInvitationStatusAccepted = SUFIX + "4000";
        public final static String ForbiddenChangeOtherInvitationResponse = SUFIX + "4001";
        public final static String ForbiddenChangeMyInvitationToPending = SUFIX + "4002";
        public final static String ForbiddenDeleteOtherRating = SUFIX + "4003";
        public final static String ForbiddenUpdateOtherComment = SUFIX + "4004";
        public final static String ForbiddenDeleteOtherComment = SUFIX + "4005";
        public final static String ForbiddenInsufficientPrivileges = SUFIX + "4006";
        public final static String ForbiddenDeletePersonalGroup = SUFIX + "4007";

    }


}
