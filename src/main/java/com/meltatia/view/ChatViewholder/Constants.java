/*
 * Intent extra keys shared by the chat screens; the key strings differ from the field names, e.g.
 * MEMBER_ID is "patientId".
 */
package com.meltatia.view.ChatViewholder;

/**
 * Intent extra keys of the chat part. MEMBER_ID and CONVERSATION_ID are the keys PatientActivity
 * reads.
 */
public class Constants {
    public static final String MEMBER_ID = "patientId";
    public static final String CONVERSATION_ID = "conversion_id";
    public static final String IMAGE_LOCAL_PATH = "image_local_path";
    public static final String IMAGE_URL = "image_url";
}
