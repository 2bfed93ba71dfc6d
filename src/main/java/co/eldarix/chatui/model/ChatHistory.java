/*
 * Holds a chat's title and its list of messages, and builds messages through createMessage, since
 * each inner Message2 instance must be tied to an enclosing ChatHistory.
 */
package co.eldarix.chatui.model;

import java.util.List;

public class ChatHistory {
    private String title;

    private List<Message2> messages;

    public Message2 createMessage(String message,String shortCode,String sender ,String fId){
        Message2 m= new Message2(message,shortCode,sender,fId);
        return m;
    }


    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, which is null until setMessages is called.
     */
    public List<Message2> getMessages() {
        return messages;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessages(List<Message2> messages) {
        this.messages = messages;
    }

    public class Message2 {
        private String text;

        private long timestamp;

        private String author;

        /**
         * Stores message as text and sender as author; timestamp stays 0 until setTimestamp is
         * called.
         */
        public Message2(String message,String shortCode,String sender ,String fId) {
            this.text = message;
            this.author = sender;
        }

        public String getAuthor() {
            return author;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getText() {
            return text;
        }


        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }


    }
}
