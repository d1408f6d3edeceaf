/*
 * An immutable chat row made through its Builder. The type is fixed when the Builder is created,
 * and the other fields come from chained setters; any field never set stays null. build() copies
 * the Builder's values at that moment, so one Builder can make several messages, and later setter
 * calls do not change messages already built.
 */
package unnamed;

/**
 * One row of a chat room. The type picks the row: 0 received, 1 time marker, 2 sent.
 */
public class ChatMessage {
    /**
     * Not checked: any int is accepted, including values outside 0 to 2.
     */
    private final int type;
    private final String userName;
    private final String message;
    private final String time;
    private final String profilePicture;

    private ChatMessage(Builder builder) {
        type = builder.type;
        userName = builder.userName;
        message = builder.message;
        time = builder.time;
        profilePicture = builder.profilePicture;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public static class Builder {
        private final int type;
        private String userName;
        private String message;
        private String time;
        private String profilePicture;

        /**
         * The type is required up front, so every message has one; new
         * Builder(2).setMessage("hi").build() makes a sent row whose user name, time and picture
         * are null.
         */
        public Builder(int type) {
            this.type = type;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTime(String time) {
            this.time = time;
            return this;
        }

        public Builder setProfilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        public ChatMessage build() {
            return new ChatMessage(this);
        }
    }
}
