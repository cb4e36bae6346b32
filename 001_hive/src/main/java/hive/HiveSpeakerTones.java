package hive;

/**
 * The views' notePicker field is of this type; nothing of it is called yet.
 */
public class HiveSpeakerTones {
}
