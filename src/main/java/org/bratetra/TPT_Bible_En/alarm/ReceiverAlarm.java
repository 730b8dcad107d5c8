/*
 * Posts a "daily verse" notification whenever a broadcast with this app's display-notification
 * action arrives, using a verse drawn at random from a built-in list. The draw happens when the
 * receiver is constructed, and onReceive later reads that stored text through verseText. onReceive
 * puts the verse into an intent for VerseDailyActivity and builds the back stack of parent
 * activities above it from the manifest's parent metadata. It wraps the whole stack in one
 * PendingIntent and attaches it to a NotificationCompat notification on the "daily_verses"
 * channel. On Android 8.0 and later it creates that channel before notifying, so the channel id in
 * the builder and in the channel must stay identical.
 */
package org.bratetra.TPT_Bible_En.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Random;

import org.bratetra.TPT_Bible_En.R;
import org.bratetra.TPT_Bible_En.VerseDailyActivity;

/**
 * Does its work only inside onReceive, for the single action string checked there; any other
 * action reaching this receiver is ignored without a log line.
 */
public class ReceiverAlarm extends BroadcastReceiver
{
  /**
   * Log tag; getSimpleName yields the bare class name without the package, so log lines read with
   * the class's short name.
   */
  public final String tag  = ReceiverAlarm.class.getSimpleName();
  /**
   * Verse text that onReceive puts into both the notification body and the activity extras; the
   * constructor sets it, and nothing in this class changes it afterwards.
   */
  public String verseText;
  /**
   * Holds the same string as verseText, copied from the same draw in the constructor.
   */
  public String randomVerse;
  /**
   * Static, so every instance of the receiver shares one generator rather than seeding a new one
   * per broadcast.
   */
  public static Random random = new Random();
  /**
   * Pool of verse strings; each entry is the verse, a blank line, then the reference, all ending
   * in a newline. The draw picks an entry by index, so each array entry has the same chance, and a
   * verse text listed more than once is drawn that many times as often. Adding or removing entries
   * needs no other change, because the constructor bounds the index by verses.length.
   */
  public static String[] verses = {

          "You are my strength and my shield from every danger. When I fully trust in you, help is on the way. I jump for joy and burst forth with ecstatic, passionate praise! I will sing songs of what you mean to org! You will be the inner strength of all your people, the mighty protector of all, the saving strength for all your anointed ones.\n" +
                  "\n" +
                  "Psalm 28:78\n",

          "Lord, my God, please don’t stay far away. For you are my only might and strength. Won’t you come quickly to my rescue?\n" +
                  "\n" +
                  "Psalm 22:19\n",

          "Even the strong and the wealthy grow weak and hungry, but those who passionately pursue the Lord will never lack any good thing.\n" +
                  "\n" +
                  "Psalm 34:10\n",

          "When they are sick, God will restore them, lying upon their bed of suffering. He will raise them up again and restore them back to health.\n" +
                  "\n" +
                  "Psalm 41:3\n",

          "God, you’re such a safe and powerful place to find refuge! You’re a proven help in time of trouble— more than enough and always available whenever I need you. So we will never fear even if every structure of support were to crumble away. We will not fear even when the earth quakes and shakes, moving mountains and casting them into the sea.\n" +
                  "\n" +
                  "Psalm 46:1-2\n",

          "So bless the Lord, all his messengers of power, for you are his mighty heroes who listen intently to the voice of his word to do it.\n" +
                  "\n" +
                  "Psalm 103:20\n",

          "Then we cried out, “Lord, help us! Rescue us!” And he did! God spoke the words “Be healed,” and we were healed, delivered from death’s door!\n" +
                  "\n" +
                  "Psalm 107:19-20\n",

          "They pushed org right up to the edge, and I was ready to fall, but you helped org to triumph, and together we overcame them all. Lord, you are my true strength and my glory-song, my champion, my Savior!\n" +
                  "\n" +
                  "Psalm 118:13-14\n",

          "My life’s strength melts away with grief and sadness; come strengthen org and encourage org with your words.\n" +
                  "\n" +
                  "Psalm 119:28\n",

          "He heals the wounds of every shattered heart. He sets his stars in place, calling them all by their names. How great is our God! There’s absolutely nothing his power cannot accomplish, and he has infinite understanding of everything. God supports and strengthens the humble, but the ungodly will be brought down to the dust.\n" +
                  "\n" +
                  "Psalm 147:3-6\n",

          "Nothing is more appealing than speaking beautiful, life-giving words. For they release sweetness to our souls and inner healing to our spirits.\n" +
                  "\n" +
                  "Proverbs 16:24\n",

          "A joyful, cheerful heart brings healing to both body and soul. But the one whose heart is crushed struggles with sickness and depression.\n" +
                  "\n" +
                  "Proverbs 17:22\n",

          "Behold—God is my salvation! I am confident, unafraid, and I will trust in you.” Yes! The Lord Yah is my might and my melody; he has become my salvation!\n" +
                  "\n" +
                  "Isaiah 12:2\n",

          "Yahweh, be gracious to us, for we wait for you. Be our strength every morning and rescue us when troubles come.\n" +
                  "\n" +
                  "Isaiah 33:2\n",

          "Say to the anxious and fearful, “Be strong and never afraid. Look, here comes your God! He is breaking through to give you victory! He comes to avenge your enemies. With divine retribution he comes to save you!”\n" +
                  "\n" +
                  "Isaiah 35:4\n",

          "Lord, it is because of your kindness that life is given. It is in you that my spirit lives. Now restore my health and give org life again!\n" +
                  "\n" +
                  "Isaiah 38:16\n",

          "He empowers the feeble and infuses the powerless with increasing strength. Even young people faint and get exhausted; athletic ones may stumble and fall. But those who wait for Yahweh’s grace will experience divine strength. They will rise up on soaring wings and fly like eagles, run their race without growing weary, and walk through life without giving up.\n" +
                  "\n" +
                  "Isaiah 40:29-31\n",

          "But it was because of our rebellious deeds that he was pierced and because of our sins that he was crushed. He endured the punishment that made us completely whole, and in his wounding we found our healing.\n" +
                  "\n" +
                  "Isaiah 53:5\n",


          "Then my favor will bathe you in sunlight until you are like the dawn bursting through a dark night. And then suddenly your healing will manifest. You will see your righteousness march out before you, and the glory of Yahweh will protect you from all harm!\n" +
                  "\n" +
                  "Isaiah 58:8\n",

          "Jesus ministered from place to place throughout all of the province of Galilee. He taught in the synagogues, preaching the hope of the kingdom realm and healing every kind of sickness and disease among the people.\n" +
                  "\n" +
                  "Matthew 4:23\n",

          "Jesus gathered his twelve disciples and imparted to them authority to cast out demons and to heal every sickness and every disease.\n" +
                  "\n" +
                  "Matthew 10:1\n",


          "You must continually bring healing to lepers and to those who are sick, and make it your habit to break off the demonic presence from people, and raise the dead back to life. Freely you have received the power of the kingdom, so freely release it to others.9You won’t need a lot of money.\n" +
                  "\n" +
                  "Matthew 10:8\n",


          "Then Jesus said to her, “Daughter, because you dared to believe, your faith has healed you. Go with peace in your heart, and be free from your suffering!”\n" +
                  "\n" +
                  "Mark 5:34\n",


          "You are to love the Lord Yahweh, your God, with every passion of your heart, with all the energy of your being, with every thought that is within you, and with all your strength. This is the great and supreme commandment.\n" +
                  "\n" +
                  "Mark 12:30\n",


          "One day many Jewish religious leaders, known as Pharisees along with many religious scholars came from every village of Galilee, throughout Judea, and even from Jerusalem to hear Jesus teach. And the power of the Lord God surged through him to instantly heal.\n" +
                  "\n" +
                  "Luke 5:17\n",


          "Then heal the sick, and tell them all, ‘God’s kingdom realm has arrived and is now within your reach!’\n" +
                  "\n" +
                  "Luke 10:9\n",


          "No one dared to answer. So Jesus turned to the sick man, took hold of him, and released healing to him, then sent him on his way.\n" +
                  "\n" +
                  "Luke 14:4\n",


          "Stretch out your hand of power through us to heal, and to move in signs and wonders by the name of your holy Son, Jesus!”\n" +
                  "\n" +
                  "Acts 4:30\n",



          "“Jesus of Nazareth was anointed by God with the Holy Spirit and with great power. He did wonderful things for others and divinely healed all who were under the tyranny of the devil, for God had anointed him.\n" +
                  "\n" +
                  "Acts 10:38\n",

          "And I pray that he would unveil within you the unlimited riches of his glory and favor until supernatural strength floods your innermost being with his divine might and explosive power.\n" +
                  "\n" +
                  "Ephesians 3:16\n",


          "Now my beloved ones, I have saved these most important truths for last: Be supernaturally infused with strength through your life-union with the Lord Jesus. Stand victorious with the force of his explosive power flowing in and through you.\n" +
                  "\n" +
                  "Ephesians 6:10\n",


          "I know what it means to lack, and I know what it means to experience overwhelming abundance. For I’m trained in the secret of overcoming all things, whether in fullness or in hunger. And I find that the strength of Christ’s explosive power infuses org to conquer every difficulty.\n" +
                  "\n" +
                  "Philippians 4:12-13\n",

          "Are there any sick among you? Then ask the elders of the church to come and pray over the sick and anoint them with oil in the name of our Lord. And the prayer of faith will heal the sick and the Lord will raise them up, and if they have committed sins they will be forgiven. Confess and acknowledge how you have offended one another and then pray for one another to be instantly healed, for tremendous power is released through the passionate, heartfelt prayer of a godly believer!\n" +
                  "\n" +
                  "James 5:14-16\n",

          "He himself carried our sins in his body on the cross so that we would be dead to sin and live for righteousness. Our instant healing flowed from his wounding.\n" +
                  "\n" +
                  "1 Peter 2:24\n",

          "Beloved friend, I pray that you are prospering in every way and that you continually enjoy good health, just as your soul is prospering.\n" +
                  "\n" +
                  "3 John 1:2\n",

          "Lord, I will worship you with extended hands as my whole heart explodes with praise! I will tell everyone everywhere about your wonderful works and how your marvelous miracles exceed expectations!\n" +
                  "\n" +
                  "Psalm 9:1\n",


          "My heart will not be afraid even if an army rises to attack. I know that you are there for org, so I will not be shaken. Here’s the one thing I crave from God, the one thing I seek above all else: I want the privilege of living with him every moment in his house, finding the sweet loveliness of his face, filled with awe, delighting in his glory and grace. I want to live my life so close to him that he takes pleasure in my every prayer.\n" +
                  "\n" +
                  "Psalm 27:3-4\n",


          "Drink deeply of the pleasures of this God. Experience for yourself the joyous mercies he gives to all who turn to hide themselves in him. Worship in awe and wonder, all you who’ve been made holy! For all who fear him will feast with plenty. Even the strong and the wealthy grow weak and hungry, but those who passionately pursue the Lord will never lack any good thing.\n" +
                  "\n" +
                  "Psalm 34:8-10\n",


          "God is in the midst of his city, secure and never shaken. At daybreak his help will be seen with the appearing of the dawn.\n" +
                  "\n" +
                  "Psalm 46:5\n",


          "He will rescue you from every hidden trap of the enemy, and he will protect you from false accusation and any deadly curse. His massive arms are wrapped around you, protecting you. You can run under his covering of majesty and hide. His arms of faithfulness are a shield keeping you from harm.\n" +
                  "\n" +
                  "Psalm 91:3-4\n",


          "I thank you, God, for making org so mysteriously complex! Everything you do is marvelously breathtaking. It simply amazes org to think about it! How thoroughly you know org, Lord!\n" +
                  "\n" +
                  "Psalm 139:14\n",

          "He will care for you as a shepherd tends his flock, gathering the weak lambs and taking them in his arms. He carries them close to his heart and gently leads those that have young.\n" +
                  "\n" +
                  "Isaiah 40:11\n",


          "When you pass through the deep, stormy sea, you can count on org to be there with you. When you pass through raging rivers, You will not drown. When you walk through persecution like fiery flames, you will not be burned; the flames will not harm you\n" +
                  "\n" +
                  "Isaiah 43:2\n",


          "Yahweh responds, “But how could a loving mother forget her nursing child and not deeply love the one she bore? Even if a there is a mother who forgets her child, I could never, no never, forget you. Can’t you see? I have carved your name on the palms of my hands! Your walls are always my concern.\n" +
                  "\n" +
                  "Isaiah 49:16\n",


          "Even if the mountains were to crumble and the hills disappear, my heart of steadfast, faithful love will never leave you, and my covenant of peace with you will never be shaken,” says Yahweh, whose love and compassion will never give up on you\n" +
                  "\n" +
                  "Isaiah 54:10\n",



          "You who spend your days shrouded in darkness can now say, “We have seen a brilliant Light.” And those who live in the dark shadow land of death can now say, “The Dawning Light arises on us.”\n" +
                  "\n" +
                  "Matthew 4:16\n",




          "“Are you weary, carrying a heavy burden? Then come to org. I will refresh your life, for I am your oasis. Simply join your life with mine. Learn my ways and you’ll discover that I’m gentle, humble, easy to please. You will find refreshment and rest in org. For all that I require of you will be pleasant and easy to bear.”\n" +
                  "\n" +
                  "Matthew 11:28-29\n",


          "For this is how much God loved the world—he gave his one and only, unique Son as a gift. So now everyone who believes in him will never perish but experience everlasting life. “God did not send his Son into the world to judge and condemn the world, but to be its Savior and rescue it!\n" +
                  "\n" +
                  "John 3:16-17\n",


          "So, what does all this mean? If God has determined to stand with us, tell org, who then could ever stand against us? For God has proved his love by giving us his greatest treasure, the gift of his Son. And since God freely offered him up as the sacrifice for us all, he certainly won’t withhold from us anything else he has to give.\n" +
                  "\n" +
                  "Romans 8:31-32\n",


          "So now I live with the confidence that there is nothing in the universe with the power to separate us from God’s love. I’m convinced that his love will triumph over death, life’s troubles, fallen angels, or dark rulers in the heavens. There is nothing in our present or future circumstances that can weaken his love. There is no power above us or beneath us—no power that could ever be found in the universe that can distance us from God’s passionate love, which is lavished upon us through our Lord Jesus, the Anointed One!\n" +
                  "\n" +
                  "Romans 8:38-39\n",


          "Look with wonder at the depth of the Father’s marvelous love that he has lavished on us! He has called us and made us his very own beloved children. The reason the world doesn’t recognize who we are is that they didn’t recognize him.\n" +
                  "\n" +
                  "1 John 3:1\n",

          "Yet he was the one who carried our sicknesses and endured the torment of our sufferings. We viewed him as one who was being punished for something he himself had done, as one who was struck down by God and brought low. But it was because of our rebellious deeds that he was pierced and because of our sins that he was crushed. He endured the punishment that made us completely whole, and in his wounding we found our healing.\n" +
                  "\n" +
                  "Isaiah 53:4-5\n",


          "The Son of Man has come to seek out and to give life to those who are lost.”\n" +
                  "\n" +
                  "Luke 19:1\n",

          "Life came into being because of him, for his life is light for all humanity. And this Living Expression is the Light that bursts through gloom — the Light that darkness could not diminish!\n" +
                  "\n" +
                  "John 1:4\n",

          "The very next day John saw Jesus coming to him to be baptized, and John cried out, Look! There he is—God’s Lamb! He will take away the sins of the world!\n" +
                  "\n" +
                  "John 1:29\n",

          "Bold power and glorious majesty are wrapped around her as she laughs with joy over the latter days.\n" +
                  "\n" +
                  "Proverbs 31:25\n",

          "Perfect, absolute peace surrounds those whose imaginations are consumed with you; they confidently trust in you.\n" +
                  "\n" +
                  "Isaiah 26:3\n",


          "He empowers the feeble and infuses the powerless with increasing strength. Even young people faint and get exhausted; athletic ones may stumble and fall. But those who wait for Yahweh’s grace will experience divine strength. They will rise up on soaring wings and fly like eagles, run their race without growing weary, and walk through life without giving up.\n" +
                  "\n" +
                  "Isaiah 40:29-31\n",


          "But Christ proved God’s passionate love for us by dying in our place while we were still lost and ungodly! And there is still much more to say of his unfailing love for us! For through the blood of Jesus we have heard the powerful declaration, “You are now righteous in my sight.” And because of the sacrifice of Jesus, you will never experience the wrath of God.\n" +
                  "\n" +
                  "Romans 5:8-9\n",

          "Now may God, the inspiration and fountain of hope, fill you to overflowing with uncontainable joy and perfect peace as you trust in him. And may the power of the Holy Spirit continually surround your life with his super-abundance until you radiate with hope!\n" +
                  "\n" +
                  "Romans 15:13\n",


          "For now we see but a faint reflection of riddles and mysteries as though reflected in a mirror, but one day we will see face-to-face. My understanding is incomplete now, but one day I will understand everything, just as everything about org has been fully understood.\n" +
                  "\n" +
                  "1 Corinthians 13:12\n",


          "Now we’re no longer living like slaves under the law, but we enjoy being God’s very own sons and daughters! And because we’re his, we can access everything our Father has—for we are heirs of God through Jesus, the Messiah!\n" +
                  "\n" +
                  "Galatians 4:7\n",



          "This “realm of death” describes our former state, for we were held in sin’s grasp. But now, we’ve been resurrected out of that “realm of death” never to return, for we are forever alive and forgiven of all our sins! He canceled out every legal violation we had on our record and the old arrest warrant that stood to indict us. He erased it all—our sins, our stained soul—he deleted it all and they cannot be retrieved! Everything we once were in Adam has been placed onto his cross and nailed permanently there as a public display of cancellation.\n" +
                  "\n" +
                  "Colossians 2:13-14\n",

          "rust in the Lord completely, and do not rely on your own opinions. With all your heart rely on him to guide you, and he will lead you in every decision you make. Become intimate with him in whatever you do, and he will lead you wherever you go. Don’t think for a moment that you know it all,  for wisdom comes when you adore him with undivided devotion and avoid everything that’s wrong. Then you will find the healing refreshment your body and spirit long for.\n" +
                  "\n" +
                  "Proverbs 3:5-8\n",


          "Charm can be misleading, and beauty is vain and so quickly fades, but this virtuous woman lives in the wonder, awe, and fear of the Lord. She will be praised throughout eternity.\n" +
                  "Proverbs 31:30\n",


          "The mighty Spirit of Lord Yahweh is wrapped around org because Yahweh has anointed org, as a messenger to preach good news to the poor. He sent org to heal the wounds of the brokenhearted, to tell captives, “You are free,” and to tell prisoners, “Be free from your darkness.” I am sent to announce a new season of Yahweh’s grace and a time of God’s recompense on his enemies, to comfort all who are in sorrow, to strengthen those crushed by despair who mourn in Zion— to give them a beautiful bouquet in the place of ashes, the oil of bliss instead of tears, and the mantle of joyous praise instead of the spirit of heaviness. Because of this, they will be known as Mighty Oaks of Righteousness, planted by Yahweh as a living display of his glory.\n" +
                  "\n" +
                  "Isaiah 61:1-3\n",

          "Great favor is upon you, for you have believed every word spoken to you from the Lord.”\n" +
                  "\n" +
                  "Luke 1:45\n",

          "I am convinced that any suffering we endure is less than nothing compared to the magnitude of glory that is about to be unveiled within us.\n" +
                  "\n" +
                  "Romans 8:18\n",

          "So we are convinced that every detail of our lives is continually woven together to fit into God’s perfect plan of bringing good into our lives,for we are his lovers who have been called to fulfill his designed purpose.\n" +
                  "\n" +
                  "Romans 8:28\n",

          "Remember to stay alert and hold firmly to all that you believe. Be mighty and full of courage.\n" +
                  "\n" +
                  "1 Corinthians 16:13\n",

          "We have become his poetry, a re-created people that will fulfill the destiny he has given each of us, for we are joined to Jesus, the Anointed One. Even before we were born, God planned in advance our destiny and the good works we would do to fulfill it!\n" +
                  "\n" +
                  "Ephesians 2:10\n",

          "So keep your thoughts continually fixed on all that is authentic and real, honorable and admirable, beautiful and respectful, pure and holy, merciful and kind. And fasten your thoughts on every glorious work of God, praising him always.\n" +
                  "\n" +
                  "Philippians 4:8\n",

          "As for us, we have all of these great witnesses who encircle us like clouds. So we must let go of every wound that has pierced us and the sin we so easily fall into. Then we will be able to run life’s marathon race with passion and determination, for the path has been already marked out before us.\n" +
                  "\n" +
                  "Hebrews 12:1\n",

          "Through our union with Christ we too have been claimed by God as his own inheritance. Before we were even born, he gave us our destiny; that we would fulfill the plan of God who always accomplishes every purpose and plan in his heart.\n" +
                  "\n" +
                  "Ephesians 1:11\n",

          "We have become his poetry, a re-created people that will fulfill the destiny he has given each of us, for we are joined to Jesus, the Anointed One. Even before we were born, God planned in advance our destiny and the good works we would do to fulfill it!\n" +
                  "\n" +
                  "Ephesians 2:10\n",

          "Never doubt God’s mighty power to work in you and accomplish all this. He will achieve infinitely more than your greatest request, your most unbelievable dream, and exceed your wildest imagination! He will outdo them all, for his miraculous power constantly energizes you.\n" +
                  "\n" +
                  "Ephesians 3:20\n",

          "So we are convinced that every detail of our lives is continually woven together to fit into God’s perfect plan of bringing good into our lives, for we are his lovers who have been called to fulfill his designed purpose.\n" +
                  "\n" +
                  "Romans 8:28\n",

          "Then you will discover all that is just, proper, and fair, and be empowered to make the right decisions as you walk into your destiny.\n" +
                  "\n" +
                  "Proverbs 2:9\n",

          "It is the Lord who directs your life, for each step you take is ordained by God to bring you closer to your destiny. So much of your life, then, remains a mystery!\n" +
                  "\n" +
                  "Proverbs 20:24\n",

          "Lord, I have chosen you alone as my inheritance. You are my prize, my pleasure, and my portion. I leave my destiny and its timing in your hands.\n" +
                  "\n" +
                  "Psalm 16:5\n",

          "My life, my every moment, my destiny—it’s all in your hands. So I know you can deliver org from those who persecute org relentlessly.\n" +
                  "\n" +
                  "Psalm 31:15\n",

          "These proverbs will give you great skill to teach the immature and make them wise, to give youth the understanding of their design and destiny.\n" +
                  "\n" +
                  "Proverbs 1:4\n",

          "God, the searcher of the heart, knows fully our longings, yet he also understands the desires of the Spirit, because the Holy Spirit passionately pleads before God for us, his holy ones, in perfect harmony with God’s plan and our destiny.\n" +
                  "\n" +
                  "Romans 8:27\n",

          "Can you not discern this new day of destiny breaking forth around you? The early signs of my purposes and plans are bursting forth. The budding vines of new life are now blooming everywhere. The fragrance of their flowers whispers, “There is change in the air.” Arise, my love, my beautiful companion, and run with org to the higher place. For now is the time to arise and come away with org.\n" +
                  "\n" +
                  "Song of Songs 2:13\n",

          "But whether I live or die is not important, for I don’t esteem my life as indispensable. It’s more important for org to fulfill my destiny and to finish the ministry my Lord Jesus has assigned to org, which is to faithfully preach the wonderful news of God’s grace.\n" +
                  "\n" +
                  "Acts 20:24\n",


          "Get up and stand to your feet, for I have appeared to you to reveal your destiny and to commission you as my assistant. You will be a witness to what you have seen and to the things I will reveal whenever I appear to you.\n" +
                  "\n" +
                  "Acts 26:16\n",

          "Having determined our destiny ahead of time, he called us to himself and transferred his perfect righteousness to everyone he called. And those who possess his perfect righteousness he co-glorified with his Son!\n" +
                  "\n" +
                  "Romans 8:30\n",

          "Night’s darkness is dissolving away as a new day of destiny dawns. So we must once and for all strip away what is done in the shadows of darkness, removing it like filthy clothes. And once and for all we clothe ourselves with the radiance of light as our weapon.\n" +
                  "\n" +
                  "Romans 13:12\n",

          "You are not forgotten, for you have been chosen and destined by Father God. The Holy Spirit has set you apart to be God’s holy ones, obedient followers of Jesus Christ who have been gloriously sprinkled with his blood. May God’s delightful grace and peace cascade over you many times over!\n" +
                  "\n" +
                  "1 Peter 1:2\n",

          "A person may have many ideas concerning God’s plan for his life, but only the designs of his purpose will succeed in the end.\n" +
                  "\n" +
                  "Proverbs 19:21\n",

          "Everything you have made will praise you, fulfilling its purpose. And all your godly lovers will be found bowing before you.\n" +
                  "\n" +
                  "Psalm 145:10\n",

          "Set your gaze on the path before you. With fixed purpose, looking straight ahead, ignore life’s distractions.\n" +
                  "\n" +
                  "Proverbs 4:25\n",

          "The Lord works everything together to accomplish his purpose.\n" +
                  "\n" +
                  "Proverbs 16:4\n",

          "You won’t need to take anything with you—trust in God alone. And don’t get distracted from my purpose by anyone you might meet along the way.\n" +
                  "\n" +
                  "Luke 10:4\n",

          "This is why the Scriptures say: Things never discovered or heard of before, things beyond our ability to imagine—these are the many things God has in store for all his lovers.\n" +
                  "\n" +
                  "1 Corinthians 2:9\n",

          "I pray that the light of God will illuminate the eyes of your imagination, flooding you with light, until you experience the full revelation of the hope of his calling—that is, the wealth of God’s glorious inheritances that he finds in us, his holy ones!\n" +
                  "\n" +
                  "Ephesians 1:18\n",

          "For it was only through this wonderful grace that we believed in him. Nothing we did could ever earn this salvation, for it was the gracious gift from God that brought us to Christ!\n" +
                  "\n" +
                  "Ephesians 2:8\n",

          "Now go in my authority and make disciples of all nations, baptizing them in the name of the Father, the Son, and the Holy Spirit.\n" +
                  "\n" +
                  "Matthew 28:18\n",

          "Every Scripture has been written by the Holy Spirit, the breath of God. It will empower you by its instruction and correction, giving you the strength to take the right direction and lead you deeper into the path of godliness.\n" +
                  "\n" +
                  "2 Timothy 3:16\n",

          "And what is God’s “living message”? It is the revelation of faith for salvation, which is the message that we preach. For if you publicly declare with your mouth that Jesus is Lord and believe in your heart that God raised him from the dead, you will experience salvation.\n" +
                  "\n" +
                  "Romans 10:9\n",

          "So we are convinced that every detail of our lives is continually woven together to fit into God’s perfect plan of bringing good into our lives, for we are his lovers who have been called to fulfill his designed purpose.\n" +
                  "\n" +
                  "Romans 8:28\n",

          "Stop imitating the ideals and opinions of the culture around you, but be inwardly transformed by the Holy Spirit through a total reformation of how you think. This will empower you to discern God’s will as you live a beautiful life, satisfying and perfect in his eyes.\n" +
                  "\n" +
                  "Romans 12:2\n",

          "I know what it means to lack, and I know what it means to experience overwhelming abundance. For I’m trained in the secret of overcoming all things, whether in fullness or in hunger. And I find that the strength of Christ’s explosive power infuses org to conquer every difficulty.\n" +
                  "\n" +
                  "Philippians 4:13\n",


          "For Yahweh is always good and ready to receive you. He’s so loving that it will amaze you— so kind that it will astound you! And he is famous for his faithfulness toward all. Everyone knows our God can be trusted, for he keeps his promises to every generation!\n" +
                  "\n" +
                  "Psalms 100:5\n",

  };


  /**
   * Draws the verse once per instance, so every notification built by the same instance shows the
   * same verse, while a newly constructed instance draws again. nextInt(verses.length) returns an
   * index from 0 up to length minus one; with a length of 100, for example, it yields 0 to 99, so
   * the lookup can never go out of bounds. An empty array would make nextInt throw
   * IllegalArgumentException.
   */
  public ReceiverAlarm() {
    randomVerse = verses[random.nextInt(verses.length)];
    verseText = randomVerse;
  }

  /**
   * Android calls this on the main thread, so all the work below, including the parent walk and
   * building the notification, runs synchronously before the broadcast is considered handled.
   */
  @Override
  public void onReceive(Context context, Intent intent)
  {
    // The incoming intent must carry an action, since equals is called on the value getAction
    // returns; the string must match the display action exactly, case included.
    if (intent.getAction().equals("org.bratetra.TPT_Bible_En.DISPLAY_NOTIFICATION")) {
      // Logged only after the action matches, so broadcasts this method ignores leave no trace in
      // the log.
      Log.d(tag, "Broadcast received with action " + intent.getAction());

      // Notification body: the drawn verse, a newline, then a fixed download line. The same
      // combined string also goes into the bundle below, so changing it changes what the activity
      // receives as well.
      String dailyVerseNo = verseText + "\n\uD83C\uDF81 Download Apps: https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
      // Fixed label passed alongside the body; it does not depend on the drawn verse.
      String dailyVerseTxt = "Share Verse of the day";
      // Explicit intent naming VerseDailyActivity by class, so it resolves inside this app without
      // any intent filter.
      Intent notificationIntent = new Intent(context, VerseDailyActivity.class);
      // Marker extra whose key and value are the same string; the verse itself travels under the
      // next key.
      notificationIntent.putExtra("ShareVerse","ShareVerse");
      // Raw verse without the download line; the bundle below carries the variant with that line
      // appended.
      notificationIntent.putExtra("notificationShare", verseText);
      // Same title as setContentTitle and setTicker further down, so the activity and the
      // notification show the same heading.
      notificationIntent.putExtra("notificationTitle", "\uD83C\uDF1E Daily Bible Verses \uD83C\uDF1E");

      // Extras under package-qualified keys, gathered in a Bundle and merged into the intent in
      // one call.
      Bundle mBundle = new Bundle();
      mBundle.putString("org.bratetra.TPT_Bible_En.DAILY_VERSE_NO", dailyVerseNo);
      mBundle.putString("org.bratetra.TPT_Bible_En.DAILY_VERSE_TEXT", dailyVerseTxt);
      // putExtras copies the bundle's entries into the intent's existing extras, so the three
      // putExtra values above stay alongside these two keys.
      notificationIntent.putExtras(mBundle);

      // If VerseDailyActivity is already running in the task, CLEAR_TOP removes the activities
      // above it, and SINGLE_TOP hands this intent to the existing instance instead of creating a
      // second one.
      notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

      // Build the back stack of parent activities, as TaskStackBuilder does.
      ArrayList<Intent> result = new ArrayList<>();
      // This is the starting point of the parent walk. upComponent is reassigned on each pass to
      // the parent just found.
      ComponentName upComponent = new ComponentName( context, VerseDailyActivity.class );
      // Because result is still empty here, insertAt is 0, so every parent found by the loop is
      // pushed to the front of the list. After the walk the list therefore runs from the top-most
      // ancestor down to the direct parent.
      int insertAt = result.size();

      try
      {
        // Walks up the manifest's parent-activity chain one step per pass until an activity
        // declares no parent. If VerseDailyActivity has parent A and A has parent B, the list
        // becomes [A], then [B, A]; adding the notification intent afterwards gives [B, A,
        // VerseDailyActivity].
        while( true )
        {
          // Reads the parent declared in the manifest for upComponent and returns an intent naming
          // it, or null when no parent is declared.
          Intent parent = NavUtils.getParentActivityIntent( context, upComponent);

          // Ends the walk at the first activity that has no declared parent; if VerseDailyActivity
          // itself has none, result stays empty and the stack holds only the notification intent.
          if( parent == null )
            break;

          // Inserting at the front rather than appending is what puts the oldest ancestor first,
          // which getActivities needs because it treats the last intent as the activity on top.
          result.add( insertAt, parent );
          // Continues the walk from the parent just found, so the next pass asks for that parent's
          // own parent.
          upComponent = parent.getComponent();
        }

      }
      catch( PackageManager.NameNotFoundException e )
      {
        // Raised when a component named in the chain cannot be found in the package; the message
        // and tag match TaskStackBuilder's own wording.
        Log.e( "TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata" );
        // Rethrown unchecked, so the exception escapes onReceive and no notification is posted for
        // this broadcast.
        throw new IllegalArgumentException( e );
      }

      // Appended last so the verse activity sits on top of the stack and is what the user sees
      // after tapping; its SINGLE_TOP and CLEAR_TOP flags stay on it.
      result.add( notificationIntent );

      // Fetched before building anything; the channel creation and notify calls below are each
      // guarded against a null value here.
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

      if (result.isEmpty())
        throw new IllegalStateException( "No intents added to TaskStackBuilder; cannot getPendingIntent" );

      // An array sized exactly to the list, ordered root first, which is the order getActivities
      // expects.
      Intent[] resultArray = result.toArray( new Intent[result.size()] );
      // Only the root intent needs task flags: NEW_TASK is required when starting an activity from
      // a receiver's context, CLEAR_TASK discards whatever the task held so it contains exactly
      // this stack, and TASK_ON_HOME sends Back from the root to the home screen. The element is
      // replaced by a copy carrying the extra flags, so the intent object in the list is left
      // unchanged. With no parents the copy is of the notification intent, which then carries all
      // five flags.
      resultArray[0] = new Intent( resultArray[0] ).addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME );

      // Request code 99881 identifies this PendingIntent within the app. Another getActivities
      // call with the same code and matching intents refers to the same PendingIntent. It is
      // unrelated to the notification id 99882 used in notify; the two numbers belong to separate
      // namespaces. CANCEL_CURRENT replaces an earlier PendingIntent, so the tap carries this verse.
      // From Android 12 a PendingIntent must say whether it is mutable; nothing fills this one in.
      PendingIntent pendingIntent = PendingIntent.getActivities(context, 99881, resultArray, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE, null);

      // The channel id must equal the one in the NotificationChannel created below; before Android
      // 8.0 NotificationCompat ignores it.
      NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "daily_verses");
      // Default notification sound URI chosen by the user in system settings.
      Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

      // Notification channels exist only from Android 8.0 (API 26), so the channel is created only
      // there.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // If the service lookup returned null, the channel is not created and the notify call
        // below is skipped as well, so nothing is shown.
        if (notificationManager != null) {
          // Runs on every broadcast; creating a channel whose id already exists does not reset the
          // user's settings for it. IMPORTANCE_HIGH allows the notification to make a sound and
          // appear as a heads-up banner, unless the user lowers the level in settings.
          NotificationChannel notificationChannel = new NotificationChannel("daily_verses", context.getString(R.string.daily_verses), NotificationManager.IMPORTANCE_HIGH);
          // Description shown in the app's notification settings, taken from a string resource.
          notificationChannel.setDescription(context.getString(R.string.daily_verses_pref));
          // Lights and their color apply only to devices with a notification LED, and only for the
          // channel's first creation, since later calls do not change these settings.
          notificationChannel.enableLights(true);
          notificationChannel.setLightColor(Color.RED);
          notificationManager.createNotificationChannel(notificationChannel);
        }
      }

      // Title literal shared with the activity extra and the ticker; keep all three the same if it
      // changes.
      notification.setContentTitle("\uD83C\uDF1E Daily Bible Verses \uD83C\uDF1E");
      // Shows the body that includes the download line, not the bare verseText passed to the
      // activity.
      notification.setContentText(dailyVerseNo);
      // A small icon is required; NotificationCompat rejects a build with no icon, so this line
      // cannot be removed.
      notification.setSmallIcon(R.drawable.ic_alarm);
      // Ticker text, which newer versions use for accessibility announcements rather than
      // scrolling in the status bar.
      notification.setTicker("\uD83C\uDF1E Daily Bible Verses \uD83C\uDF1E");
      // On API 26 and later, sound, lights and audio attributes come from the channel, so the
      // sound set here only governs older versions.
      // setSound plays on the default stream and, from API 21, with sonification/notification
      // audio attributes.
      notification.setSound(alarmSound);

      // Tapping the notification removes it, in addition to firing the content intent below.
      notification.setAutoCancel(true);

      // A tap launches the whole stack built above in one step, with VerseDailyActivity on top.
      notification.setContentIntent(pendingIntent);
      // Builds the notification from everything set on the builder; later changes to the builder
      // do not affect this object.
      Notification alarmNotification = notification.build();

      // Posting under a fixed id replaces any earlier notification with the same id, so at most
      // one daily-verse notification is shown at a time and a new broadcast overwrites the
      // previous verse.
      if (notificationManager != null)
        notificationManager.notify(99882, alarmNotification);
    }
  }
}
