# The menu screen. One view a line: Type name key=value ... text=rest of the line.
# Placed by designerscripts.LS_menu; drawn in file order.
Panel panel1 color=#E3F2FD
Label label1 parent=panel1 text=Drops
Label label3 parent=panel1 text=Drops
Button soundb parent=panel1 text=Sound
ImageView manimg parent=panel1 image=m1.png
Button button1 parent=panel1 text=Play
Button button2 parent=panel1 color=#90A4AE
Button button3 parent=panel1 color=#B0BEC5
ImageView imageview2 parent=panel1 color=#A1887F
ImageView b5 parent=panel1 color=#546E7A
Label label2 parent=panel1 text=High score
Label levellb parent=panel1 text=0
Panel panel2 parent=panel1
ImageView imageview1 parent=panel2 color=#F5C6A0
ImageView imageview3 parent=panel2 color=#D9A07A
ImageView b1 parent=panel2 color=#E53935
